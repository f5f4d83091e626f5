/*
 * Builds the support form, keeps the chosen issue in issueType and shows the UPI field only for
 * the payment issue. Back and submit are handled by HelpSupportClickListener in modes 0 and 1. The
 * screenshot button opens a system picker, and onActivityResult turns the picked uri into a File
 * through FilePathResolver. The network is checked on every resume. showDialog shows a reply whose
 * OK button BottomSheetActionListener handles in mode 2.
 */
package com.brabelix.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.access.SecurityChecker;
import app.callbacks.BottomSheetActionListener;
import app.callbacks.HelpSupportClickListener;
import app.task.BaseActivity;

import com.entertainmenthub.bezzerflix.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import files.FilePathResolver;

import java.io.File;

/**
 * Help and support form: issue, name, mobile number, email, UPI id (payment issues only), message and a
 * screenshot, sent to the support address by HelpSupportClickListener; the reply shows in a sheet.
 */
public class Buzzerflix_HelpandSupportActivity extends BaseActivity {
    /**
     * Index 0 is a prompt and index 1 is the payment issue that reveals the UPI field, so
     * reordering the array changes which row shows it.
     */
    public static final String[] issues = new String[]{
            "Select issue", "Payment done but plan not active", "Video not playing", "Other"
    };

    /**
     * Holds the same object as this, for the listeners and the picker code.
     */
    public Buzzerflix_HelpandSupportActivity activity;
    /**
     * Stays empty until the spinner first reports a selection. After that it holds the label text,
     * including the prompt at index 0.
     */
    public String issueType = "";
    public EditText nameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public EditText upiInput;
    public EditText messageInput;
    public LinearLayout upiLayout;
    public TextView screenshotName;
    /**
     * Null until a picked image resolves to a path.
     */
    public File screenshot;
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public int pickRequestCode = 2;

    public native String SupportA();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_support);
        activity = this;

        nameInput = findViewById(R.id.etName);
        phoneInput = findViewById(R.id.etPhone);
        emailInput = findViewById(R.id.etEmail);
        upiInput = findViewById(R.id.etUpi);
        messageInput = findViewById(R.id.etMessage);
        upiLayout = findViewById(R.id.llUpi);
        screenshotName = findViewById(R.id.tvFileName);

        Spinner issueList = findViewById(R.id.spIssue);
        issueList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, issues));
        issueList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                issueType = issues[position];
                // A refund for a payment goes to a UPI id, so only that issue asks for one
                upiLayout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.btnBack).setOnClickListener(new HelpSupportClickListener(this, 0));
        findViewById(R.id.btnSubmit).setOnClickListener(new HelpSupportClickListener(this, 1));
        findViewById(R.id.btnPickScreenshot).setOnClickListener(v -> {
            // Accepts any image type, but only from sources that can be opened as a stream.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "Select a file"), pickRequestCode);
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result is ignored, and any earlier screenshot is kept.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri uri = data.getData();
                // new File throws NullPointerException if the resolved path is null. The catch
                // handles that and any resolver failure by keeping the earlier screenshot and
                // showing a toast.
                screenshot = new File(FilePathResolver.resolvePath(activity, uri));
                screenshotName.setText(screenshot.getName());
            } catch (Exception e) {
                Toast.makeText(activity, "Try Again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The result is ignored. While offline, every resume shows a toast and opens the wireless
        // settings.
        SecurityChecker.getInstance().checkNetworkAndSettings(activity);
    }

    /** The server's reply in a sheet; its button closes the sheet and leaves the screen. */
    public final void showDialog(String message, String title) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels: 48 on every side.
        sheet.setPadding(48, 48, 48, 48);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        TextView messageView = new TextView(this);
        messageView.setText(message);
        Button okButton = new Button(this);
        okButton.setText("OK");
        okButton.setOnClickListener(new BottomSheetActionListener(this, dialog, 2));
        sheet.addView(titleView);
        sheet.addView(messageView);
        sheet.addView(okButton);
        dialog.setContentView(sheet);
        dialog.show();
    }

    static {
        // Runs when the class is initialised, so the native library is loaded before SupportA can
        // be called.
        System.loadLibrary("native-lib");
    }
}
