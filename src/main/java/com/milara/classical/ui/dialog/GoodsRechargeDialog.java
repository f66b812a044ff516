/*
 * Dialog fragment that shows the goods in a plain RecyclerView built in code, with rows bound
 * through GoodsAdapter and no binding variable (id 0). A row tap makes the tapped item the only
 * selected one, redraws the whole list and hands the tapped bean to the listener. The list passed
 * to newInstance is used directly, so its selected flags are changed in place.
 */
package com.milara.classical.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.bean.GoodsBean;
import com.milara.classical.ui.home.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the membership goods (Google Play); tapping a row selects it and reports it to the
 * listener, which decides whether to dismiss.
 */
public class GoodsRechargeDialog extends DialogFragment {

    public interface OnGoodsSelectedListener {
        void onGoodsSelected(GoodsBean bean);
    }

    private List<GoodsBean> goodsList = new ArrayList<>();
    private OnGoodsSelectedListener listener;

    public static GoodsRechargeDialog newInstance(List<GoodsBean> goodsList) {
        GoodsRechargeDialog dialog = new GoodsRechargeDialog();
        // Held only in this field, not in the fragment arguments, so a dialog recreated by the
        // system starts with the empty default list.
        dialog.goodsList = goodsList;
        return dialog;
    }

    public void setOnGoodsSelectedListener(OnGoodsSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        GoodsAdapter adapter = new GoodsAdapter(R.layout.adapter_member_recharge, 0, goodsList);
        adapter.setOnItemClickListener((holder, position) -> {
            // Example: with three goods, tapping position 1 sets the flags to false, true, false,
            // which clears any earlier choice.
            for (int i = 0; i < goodsList.size(); i++) {
                goodsList.get(i).setSelected(i == position);
            }
            // Passing the same list only triggers notifyDataSetChanged, which redraws the
            // selection state of every row.
            adapter.setItems(goodsList);
            if (listener != null) {
                listener.onGoodsSelected(goodsList.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
