/*
 * Runnable that performs one of three steps on a JsBridge, chosen by the action code. Code 0
 * notifies start. Code 1 sets the enabled flag on the bridge's MediaInfo and reports completion to
 * the bridge's listener. Any other code reports cancellation to that listener.
 */
package app.ads;

import app.bundle.MediaInfo;
import protobuf.GeneratedMessageLite.Builder;

public final class ActionTask implements Runnable {
   public final int action;
   public final com.appbrain.a.JsBridge target;

   public ActionTask(com.appbrain.a.JsBridge target, int action) {
      this.action = action;
      this.target = target;
   }

   public final void run() {
      int action = this.action;
      com.appbrain.a.JsBridge target = this.target;
      switch(action) {
         case 0:
            target.notifyStart();
            break;
         case 1:
            Builder builder = com.appbrain.a.JsBridge.infoOf(target);
            // copyOnWrite comes before the direct field writes so the builder's instance can be
            // changed. Setting bit 16 also marks enabled_ as present.
            builder.copyOnWrite();
            MediaInfo info = (MediaInfo)builder.instance;
            info.bitField0_ |= 16;
            info.enabled_ = true;
            com.appbrain.a.JsBridge.listenerOf(target).onComplete();
            break;
         default:
            com.appbrain.a.JsBridge.listenerOf(target).onCancel();
            break;
      }

   }
}
