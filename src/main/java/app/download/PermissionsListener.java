/*
 * Receives the outcome of a Dexter multi-permission request; it does nothing when a rationale is
 * due, and when permissions are checked it requires a non-null report and then asks whether all
 * were granted.
 */
package app.download;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsListener implements MultiplePermissionsListener {
    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken permissionToken) {
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNull(multiplePermissionsReport);
        multiplePermissionsReport.areAllPermissionsGranted();
    }
}
