/*
 * Handles taps on the review screen: mode 0 goes back, and any other mode opens the file picker
 * once image access is granted, or asks for it. On Android 13 and later only READ_MEDIA_IMAGES is
 * checked. On older versions both external-storage read and write must be granted. Each permission
 * request uses request code 1, so the result comes back to the activity under that code.
 */
package app.callbacks;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brabelix.ui.Buzzerflix_ReviewActivity;

public final class ReviewStoragePermissionListener implements View.OnClickListener {
    public final int mode;
    public final Buzzerflix_ReviewActivity activity;

    public ReviewStoragePermissionListener(Buzzerflix_ReviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                Buzzerflix_ReviewActivity host = this.activity;
                // The SDK level is read once and reused both for the branch and for choosing which
                // permission array to request.
                int sdkInt = Build.VERSION.SDK_INT;
                // Android 13+ uses READ_MEDIA_IMAGES instead of the storage permissions
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    // checkSelfPermission returns PERMISSION_GRANTED once access is granted.
                    if (ContextCompat.checkSelfPermission(host.activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        // The activity's mediaPermissions array is requested here, under request
                        // code 1.
                        ActivityCompat.requestPermissions(host.activity, sdkInt >= Build.VERSION_CODES.TIRAMISU ? Buzzerflix_ReviewActivity.mediaPermissions : Buzzerflix_ReviewActivity.storagePermissions, 1);
                        break;
                    } else {
                        host.openFilePicker();
                        break;
                    }
                } else {
                    int checkWrite = ContextCompat.checkSelfPermission(host.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    int checkRead = ContextCompat.checkSelfPermission(host.activity, "android.permission.READ_EXTERNAL_STORAGE");
                    // The picker opens only when both storage permissions are granted; if either
                    // is missing, the whole storagePermissions array is requested again.
                    if (checkWrite == PackageManager.PERMISSION_GRANTED && checkRead == PackageManager.PERMISSION_GRANTED) {
                        host.openFilePicker();
                        break;
                    } else {
                        ActivityCompat.requestPermissions(host.activity, sdkInt >= Build.VERSION_CODES.TIRAMISU ? Buzzerflix_ReviewActivity.mediaPermissions : Buzzerflix_ReviewActivity.storagePermissions, 1);
                        break;
                    }
                }
        }
    }
}
