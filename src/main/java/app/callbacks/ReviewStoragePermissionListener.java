package app.callbacks;

import android.os.Build;
import android.view.View;

import com.brabelix.ui.Buzzerflix_ReviewActivity;

import content.ContextHelper;

import permissions.ActivityHelper;

/**
 * Click handler on the review screen. Mode 0 goes back; other modes open the file picker once
 * image-read access is granted, and request it otherwise.
 */
public final class ReviewStoragePermissionListener implements View.OnClickListener {
    public final int mode;
    public final Buzzerflix_ReviewActivity activity;

    public ReviewStoragePermissionListener(Buzzerflix_ReviewActivity activity, int i) {
        this.mode = i;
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
                int sdkInt = Build.VERSION.SDK_INT;
                // Android 13+ uses READ_MEDIA_IMAGES instead of the storage permissions
                if (sdkInt >= 33) {
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) once access is granted.
                    if (ContextHelper.checkSelfPermission(host.activity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        // Inside this branch sdkInt is at least 33, so mediaPermissions is always
                        // passed. Request code 1 identifies this request in the permission result.
                        ActivityHelper.requestPermissions(host.activity, sdkInt >= 33 ? Buzzerflix_ReviewActivity.mediaPermissions : Buzzerflix_ReviewActivity.storagePermissions, 1);
                        break;
                    } else {
                        host.openFilePicker();
                        break;
                    }
                } else {
                    int checkWrite = ContextHelper.checkSelfPermission(host.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    int checkRead = ContextHelper.checkSelfPermission(host.activity, "android.permission.READ_EXTERNAL_STORAGE");
                    // Below Android 13, both write and read storage access must be granted before
                    // the picker opens. If either is missing, access is requested instead.
                    if (checkWrite == 0 && checkRead == 0) {
                        host.openFilePicker();
                        break;
                    } else {
                        // Here sdkInt is below 33, so storagePermissions is always passed.
                        ActivityHelper.requestPermissions(host.activity, sdkInt >= 33 ? Buzzerflix_ReviewActivity.mediaPermissions : Buzzerflix_ReviewActivity.storagePermissions, 1);
                        break;
                    }
                }
        }
    }
}
