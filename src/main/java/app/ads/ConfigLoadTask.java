/*
 * Background task that sends the given MediaInfo through the AdManager client with "ai" and parses
 * the reply bytes as a SettingsResponse. When the task completes, it applies the remote config to
 * SettingsHolder preferences, but only if the response has its first presence bit set.
 */
package app.ads;

import app.bundle.SettingsUpdate;
import app.bundle.MediaInfo;
import app.bundle.SettingsResponse;
import app.core.BackgroundTask;
import app.rpc.RpcClient;
import com.google.protobuf.Parser;

public final class ConfigLoadTask extends BackgroundTask {
   public final MediaInfo request;

   public ConfigLoadTask(MediaInfo request) {
      this.request = request;
   }

   @Override
   public final Object doInBackground() {
      SettingsResponse result = null;
      try {
         RpcClient client = AdManager.getInstance();
         Parser parser = SettingsResponse.DEFAULT_INSTANCE.getParserForType();
         byte[] bytes = client.send(this.request, "ai");
         // A null reply or any exception leaves the result null, so onPostExecute does nothing. A
         // missing content message later falls back to the default SettingsUpdate.
         result = (SettingsResponse)(bytes == null ? null : parser.parseFrom(bytes));
      } catch (Exception e) {
         e.printStackTrace();
      }
      return result;
   }

   @Override
   public final void onPostExecute(Object obj) {
      SettingsResponse settings = (SettingsResponse) obj;
      if (settings != null && (settings.bitField & 1) == 1) {
         SettingsHolder.prefs.applyRemoteConfig(settings.content == null ?
            SettingsUpdate.DEFAULT_INSTANCE : settings.content);
      }
   }
}
