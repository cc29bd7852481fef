/*
 * Finishes an install referrer request. On response 0 it reads the referrer, logging any failure,
 * and on response 3 it only logs. For every code it then sets the connection state to 3, unbinds
 * and clears the service, and releases the latch that a waiting caller blocks on.
 */
package app.ads;

import android.content.Context;
import android.content.ServiceConnection;

import app.referrer.ReferrerConnection;

public final class InstallReferrerHandler {
    public final ReferrerReader holder;
    public final ReferrerConnection connectionState;

    public InstallReferrerHandler(ReferrerReader holder, Context appContext, ReferrerConnection connectionState) {
        this.holder = holder;
        this.connectionState = connectionState;
    }

    public final void handleResponse(int responseCode) {
        ReferrerReader holder = this.holder;
        ReferrerConnection connectionState = this.connectionState;

        if (responseCode != 0) { // every other response code
            if (responseCode == 3) { // developer error
                app.util.SdkLog.warn("developer error");
            }
        } else { // successful
            try {
                ReferrerReader.readReferrer(holder, connectionState);
            } catch (Exception e) {
                app.util.SdkLog.warn("handle_referrer_resp", e);
            }
        }

        // Cleanup runs for every response code; counting down last means a waiting thread resumes
        // only after the connection is released.
        connectionState.state = 3;
        if ((ServiceConnection) connectionState.connection != null) {
            InternalLog.debug("Unbinding from service.");
            ((Context) connectionState.context).unbindService((ServiceConnection) connectionState.connection);
            // Clearing the connection keeps a repeated call from unbinding twice.
            connectionState.connection = null;
        }
        connectionState.service = null;
        holder.latch.countDown();
    }
}
