/*
 * Dialog fragment with two bound rows: a click on either one dismisses the dialog and reports the
 * chosen type to the listener set through setOnPaymentSelectedListener.
 */
package com.milara.classical.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milara.classical.R;
import com.milara.classical.databinding.DialogSelectPaymentBinding;

/**
 * Asks for the payment method: 1 = WeChat Pay, 2 = Alipay.
 */
public class PaymentSelectDialog extends DialogFragment implements View.OnClickListener {

    public interface OnPaymentSelectedListener {
        void onPaymentSelected(int type);
    }

    /**
     * Null until it is set; a click then only dismisses the dialog.
     */
    private OnPaymentSelectedListener listener;

    public static PaymentSelectDialog newInstance() {
        return new PaymentSelectDialog();
    }

    public void setOnPaymentSelectedListener(OnPaymentSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSelectPaymentBinding binding = DialogSelectPaymentBinding.inflate(inflater, container, false);
        // Both rows share this fragment's onClick, which tells them apart by view id.
        binding.rlWx.setOnClickListener(this);
        binding.rlZfb.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Every view other than rl_wx maps to 2, so rl_wx gives 1 and rl_zfb gives 2.
        int type = v.getId() == R.id.rl_wx ? 1 : 2;
        // Dismissed before the callback, so the listener can open the next screen or dialog with
        // this one already closed.
        dismiss();
        if (listener != null) {
            listener.onPaymentSelected(type);
        }
    }
}
