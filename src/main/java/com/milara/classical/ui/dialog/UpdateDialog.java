/*
 * Dialog subclass that builds its whole view in code: a title, the notes, and a right-aligned row
 * holding cancel and then OK. createAndShow constructs and shows it at once. The fluent setters
 * then fill in the texts, colour, cancel behaviour and listener on the already visible dialog,
 * each returning this for chaining. The force flag, fixed at construction, hides the cancel button
 * and keeps OK from dismissing, so onConfirm runs on every OK tap while the dialog stays up.
 */
package com.milara.classical.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Version update prompt with a title, the change notes and OK / cancel buttons. A forced update
 * has no cancel button and stays open after OK.
 */
public class UpdateDialog extends Dialog {

    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Fixed for the dialog's life; it decides whether cancel is shown and whether OK dismisses.
     */
    private final boolean force;
    private final TextView titleText;
    private final TextView contentText;
    private final TextView okText;
    private final TextView negativeText;
    /**
     * Null until setButtonListener is called; without a listener, cancel still dismisses and OK
     * still dismisses unless the dialog is forced.
     */
    private ButtonListener buttonListener;

    private UpdateDialog(Context context, boolean force) {
        super(context);
        this.force = force;
        // Must precede the setContentView call at the end of the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels; buttons use half of it vertically, for example 32 px and 16 px at
        // density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        titleText = new TextView(context);
        // The size is in sp, the unit that setTextSize(float) assumes.
        titleText.setTextSize(18);
        contentText = new TextView(context);
        contentText.setPadding(0, padding, 0, padding);
        layout.addView(titleText);
        layout.addView(contentText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeText = new TextView(context);
        negativeText.setPadding(padding, padding / 2, padding, padding / 2);
        // A forced update has no cancel button, but Back can still close the dialog unless
        // setBackCancelable(false) is called, and that path does not call onCancel.
        negativeText.setVisibility(force ? View.GONE : View.VISIBLE);
        negativeText.setOnClickListener(v -> {
            dismiss();
            if (buttonListener != null) {
                buttonListener.onCancel();
            }
        });
        okText = new TextView(context);
        okText.setPadding(padding, padding / 2, padding, padding / 2);
        okText.setOnClickListener(v -> {
            // When not forced, the dialog is dismissed before onConfirm, so the listener runs with
            // it already closed.
            if (!this.force) {
                dismiss();
            }
            if (buttonListener != null) {
                buttonListener.onConfirm();
            }
        });
        buttons.addView(negativeText);
        buttons.addView(okText);
        layout.addView(buttons);
        setContentView(layout);
    }

    /**
     * Shown before any text is set; the chained setters then update the visible views.
     */
    public static UpdateDialog createAndShow(Context context, boolean force) {
        UpdateDialog dialog = new UpdateDialog(context, force);
        dialog.show();
        return dialog;
    }

    public UpdateDialog setBackCancelable(boolean cancelable) {
        // Controls the Back key only; outside touches are set separately through
        // setOutsideCancelable.
        setCancelable(cancelable);
        return this;
    }

    public UpdateDialog setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public UpdateDialog setTitleText(String title) {
        titleText.setText(title);
        return this;
    }

    public UpdateDialog setContentText(String content) {
        contentText.setText(content);
        return this;
    }

    public UpdateDialog setOkText(String text) {
        okText.setText(text);
        return this;
    }

    public UpdateDialog setNegativeText(String text) {
        negativeText.setText(text);
        return this;
    }

    public UpdateDialog setOkColor(int color) {
        okText.setTextColor(color);
        return this;
    }

    public UpdateDialog setButtonListener(ButtonListener listener) {
        this.buttonListener = listener;
        return this;
    }
}
