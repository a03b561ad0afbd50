/*
 * Wraps a Dialog built on the privacy_dialog layout. build must run first, because every setter
 * and show reach into the dialog it creates. The object itself listens to both buttons and routes
 * each tap to the listener the caller supplied.
 */
package com.valdato.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valdato.R;

/**
 * The consent dialog on its own layout. Either button closes it and then runs its listener.
 */
public class PrivacyDialog implements View.OnClickListener {

    private final Activity activity;
    private Dialog dialog;
    private Button positiveButton;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public PrivacyDialog(Activity activity) {
        this.activity = activity;
    }

    public void build() {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.privacy_dialog);
        positiveButton = dialog.findViewById(R.id.dialog_positive);
        positiveButton.setOnClickListener(this);
        dialog.findViewById(R.id.dialog_negative).setOnClickListener(this);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
    }

    public void setMessage(String message) {
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        ((Button) dialog.findViewById(R.id.dialog_negative)).setText(text);
        negativeListener = listener;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs. Each button's setter must have been
        // called before show, or a tap on that button finds a null listener.
        dialog.dismiss();
        if (v == positiveButton) positiveListener.onClick(v);
        else negativeListener.onClick(v);
    }
}
