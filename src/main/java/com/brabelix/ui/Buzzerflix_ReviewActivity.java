/*
 * Binds name, phone, UPI id and amount fields plus an image selection for a review. One view and
 * the submit button both go through ReviewStoragePermissionListener, with modes 0 and 1. When
 * permission request code 1 is granted, openFilePicker launches an image chooser, and
 * onActivityResult turns the returned Uri into a File through FilePathResolver and shows its name.
 * showSuccessDialog offers Done through ListenerCallback mode 12 and a second button through
 * ReviewDismissListener.
 */
package com.brabelix.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.access.SecurityChecker;
import app.callbacks.ReviewStoragePermissionListener;
import app.task.BaseActivity;

import navigation.ActivityClickListener;

import java.io.File;

import np.NPFog;

import files.FilePathResolver;

import dialog.DialogBuilder;

import message.DialogMessage;
import review.ReviewDismissListener;

import alert.DialogButton;
import alert.DialogStyle;
import alert.TextGravity;

import callback.ListenerCallback;

public class Buzzerflix_ReviewActivity extends BaseActivity {
    public Buzzerflix_ReviewActivity activity;

    public AppCompatEditText nameInput;
    public AppCompatEditText phoneInput;
    public AppCompatEditText upiInput;
    public AppCompatEditText amountInput;
    public TextView fileNameText;
    public AppCompatButton submitButton;

    /**
     * These are the older external-storage pair and the READ_MEDIA_IMAGES permission used from
     * Android 13 on; both arrays are public and static.
     */
    public static String[] storagePermissions=new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static String[] mediaPermissions=new String[]{
            Manifest.permission.READ_MEDIA_IMAGES
    };

    public File selectedFile;
    /**
     * Must be the same code in startActivityIfNeeded and onActivityResult, and it differs from the
     * permission request code 1 handled in onRequestPermissionsResult.
     */
    public int pickRequestCode=2;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249308));

        activity=this;

        nameInput=findViewById(NPFog.d(2074445956));
        phoneInput=findViewById(NPFog.d(2074445959));
        upiInput=findViewById(NPFog.d(2074445957));
        amountInput=findViewById(NPFog.d(2074445978));
        fileNameText=findViewById(NPFog.d(2074446510));
        submitButton=findViewById(NPFog.d(2074446067));

        findViewById(NPFog.d(2074446090)).setOnClickListener(new ReviewStoragePermissionListener(this,0));
        findViewById(NPFog.d(2074446069)).setOnClickListener(new ActivityClickListener(this,7));

        submitButton.setOnClickListener(new ReviewStoragePermissionListener(this,1));
    }

    public final void openFilePicker() {
        try {
            Intent intent=new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // GET_CONTENT with CATEGORY_OPENABLE limits the chooser to images that can be opened
            // as a stream.
            startActivityIfNeeded(Intent.createChooser(intent,"Select a file"),pickRequestCode);
        } catch (Exception e) {
            // Any failure to start the chooser shows the permission toast.
            Toast.makeText(Buzzerflix_ReviewActivity.this.activity,"Please allow permission",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with the pick code is used, so cancelling keeps the earlier
        // selectedFile and label.
        if (resultCode == RESULT_OK) {
            if (requestCode == pickRequestCode) {
                try {
                    Uri uri = data.getData();
                    // Any exception, including a null result Intent, Uri or resolved path, shows
                    // Try Again and keeps the previous selection.
                    selectedFile=new File(FilePathResolver.resolvePath(Buzzerflix_ReviewActivity.this.activity,uri));
                    fileNameText.setText(selectedFile.getName());
                } catch (Exception e) {
                    Toast.makeText(Buzzerflix_ReviewActivity.this.activity,"Try Again",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onResume(){
        super.onResume();
        SecurityChecker.getInstance().checkNetworkAndSettings(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and only the first grant result decides, so with the two
        // storage permissions the second one's outcome is never checked.
        switch (requestCode) {
            case 1:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openFilePicker();
                }else{
                    Toast.makeText(this.activity,"Please allow permission",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public final void showSuccessDialog() {
        // The success text is given in English and Hindi; Done runs ListenerCallback mode 12, and
        // the other button runs ReviewDismissListener.
        DialogBuilder alert = new DialogBuilder(
                this,
                new DialogMessage("Your review submit successfully",TextGravity.CENTER,9),
                new DialogStyle.Builder("Your review has been successfully submitted, we will credit the cashback of your UPI id.\n\nआपका रिव्यु सफलतापूर्वक सबमिट कर दिया है, हम आपके UPI Id पे कैशबैक क्रेडिट कर देंगे।", TextGravity.CENTER),
                true,
                new DialogButton("Done", new ListenerCallback(this,12)),
                new DialogButton(getString(NPFog.d(2076018782)), new ReviewDismissListener(this))
        );
        alert.show();
    }
}
