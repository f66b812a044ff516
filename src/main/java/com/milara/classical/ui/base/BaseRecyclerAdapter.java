package com.milara.classical.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.common.listener.OnItemClickListener;

import java.util.List;

/**
 * Data-bound list adapter: each row inflates layoutResId and, when variableId is not 0, gets its
 * item set as that binding variable. Per-row work goes through the hooks
 * onBindItem -> onBindItemData -> convert; subclasses override the one they need.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Held by reference; changes to the list show only after a refresh call. Null counts as zero
     * rows.
     */
    protected List<T> items;

    /**
     * The RecyclerView's context, known once the first row is created.
     */
    protected Context context;

    protected OnItemClickListener itemClickListener;

    private final int layoutResId;

    private final int variableId;

    public BaseRecyclerAdapter(int layoutResId, int variableId, List<T> data) {
        this.layoutResId = layoutResId;
        this.variableId = variableId;
        this.items = data;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten on each row creation with the RecyclerView's context.
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder holder, final int position) {
        // The binding variable is set before the hooks run, so convert sees already bound views.
        bindVariable(holder, items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the one from this row's last bind.
                    itemClickListener.onClick(holder, position);
                }
            }
        });
        onBindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void onBindItem(BindingViewHolder holder, int position) {
        onBindItemData(holder, position, items.get(position));
    }

    protected void onBindItemData(BindingViewHolder holder, int position, T item) {
        convert(holder, position, item);
    }

    protected void convert(BindingViewHolder holder, int position, T item) {
    }

    private void bindVariable(BindingViewHolder holder, T item) {
        // 0 means no binding variable; rows are then filled only by the hooks, as GoodsAdapter is
        // with 0.
        if (variableId != 0) {
            holder.getBinding().setVariable(variableId, item);
            holder.getBinding().executePendingBindings();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshAll() {
        notifyDataSetChanged();
    }

    public void refreshRange(int start, int count) {
        // Rebinds count rows from start, e.g. start 2 and count 3 rebinds rows 2 to 4.
        notifyItemRangeChanged(start, count);
    }

    /**
     * The caller has already taken the item out of the shared list; this only tells the view.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
    }
}
