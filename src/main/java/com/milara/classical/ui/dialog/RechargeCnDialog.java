package com.milara.classical.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.milara.classical.R;
import com.milara.classical.ui.activity.MemberCenterCNActivity;

/**
 * Recharge prompt for the local (non-overseas) version, shown when the free preview ends: OK opens
 * the member centre, where WeChat Pay or Alipay is chosen.
 */
public class RechargeCnDialog extends DialogFragment {

    public static RechargeCnDialog newInstance() {
        return new RechargeCnDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The fragment builds an AlertDialog, so no layout is inflated. OK starts the member
        // centre; cancel has no handler and only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.member_center)
                .setMessage(R.string.member_center_hint)
                .setPositiveButton(R.string.btn_ok, (dialog, which) ->
                        startActivity(new Intent(requireContext(), MemberCenterCNActivity.class)))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
