package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for DialogV3's TipDialog (the library is not served): a plain Android dialog with a
 * spinner and the message; the one wait dialog shown last is the one dismiss() closes.
 */
public class TipDialog {
    private static TipDialog current;

    private final Dialog dialog;

    private TipDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public static TipDialog showWait(AppCompatActivity activity, String message) {
        LinearLayout layout = new LinearLayout(activity);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        layout.addView(text);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dismiss();
        // This stub does not show the dialog here, unlike DialogV3, whose showWait shows it at
        // once.
        current = new TipDialog(dialog);
        return current;
    }

    public TipDialog show() {
        dialog.show();
        return this;
    }

    public static void dismiss() {
        if (current != null) {
            current.dialog.dismiss();
            current = null;
        }
    }
}
