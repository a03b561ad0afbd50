/*
 * Copies the editor's text into a dialog field when a choice is ticked.
 */
package com.valdato;

import android.content.DialogInterface;
import android.widget.EditText;

class TextCopyChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final ControlActivity activity;
    final EditText textField;

    TextCopyChoiceListener(ControlActivity controlActivity, EditText editText) {
        this.activity = controlActivity;
        this.textField = editText;
    }

    public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        if (isChecked) {
            String text = this.activity.inputText.getText().toString();
            this.textField.setText(text);
            // Places the cursor at the end of the copied text.
            this.textField.setSelection(text.length());
        } else if (this.textField.getText().toString().equals(this.activity.inputText.getText().toString())) {
            this.textField.setText("");
        }
    }
}
