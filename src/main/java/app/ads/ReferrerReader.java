package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

import app.referrer.ReferrerConnection;

/**
 * Waits for the Play install referrer: InstallReferrerHandler reads it into this holder on a
 * successful setup and releases the latch in every case.
 */
public final class ReferrerReader {
    /**
     * A count of 1, so a single countDown releases every waiter.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile String referrer;
    public volatile long clickTimeSeconds;
    public volatile long installTimeSeconds;

    public static void readReferrer(ReferrerReader holder, ReferrerConnection connection) throws Exception {
        // connection.context must be a Context, or this cast fails.
        Bundle details = connection.getInstallReferrer(((Context) connection.context).getPackageName());
        // With no details the fields keep null and 0. A missing timestamp key also reads as 0.
        if (details != null) {
            holder.referrer = details.getString("install_referrer");
            holder.clickTimeSeconds = details.getLong("referrer_click_timestamp_seconds");
            holder.installTimeSeconds = details.getLong("install_begin_timestamp_seconds");
        }
    }
}
