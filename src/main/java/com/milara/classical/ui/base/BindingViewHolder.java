package com.milara.classical.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter: keeps the row's binding; rootView is the row's root view.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public View rootView;

    private final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        // itemView, rootView and the binding's root are the same view.
        super(binding.getRoot());
        this.binding = binding;
        this.rootView = binding.getRoot();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
