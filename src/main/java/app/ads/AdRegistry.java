package app.ads;

import android.util.SparseArray;
import app.ads.api.InterstitialListener;
import app.core.Scheduler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out listener ids and posts listener events through the scheduler.
 */
public abstract class AdRegistry {
   public static final SparseArray registry = new SparseArray();
   public static final AtomicInteger idCounter = new AtomicInteger();

   /**
    *
    * @param ad InterstitialListener
    * @return int, returns  the ad's id, or -1 if ad is null
    */
   public static int register(InterstitialListener ad) {
      int id = -1;
      if (ad == null) {
         return id;
      }

      // -1 means "no listener", so it is never handed out
      while (id == -1) {
         id = idCounter.incrementAndGet();
      };

      Scheduler.post(new DispatchRunnable(id, ad));

      return id;
   }

   /**
    *
    * @param listenerId   An id returned by {@link #register}
    * @param type An AdEventType enum value
    */
   public static void dispatchEvent(int listenerId, AdEventType type) {
      // Events for the -1 "no listener" id are dropped.
      if (listenerId == -1) {
         return;
      }

      Scheduler.post(new DispatchRunnable(listenerId, 2, type));

   }
}
