/*
 * Fills a recharge-option row from a GoodsBean: discounted price, duration, normal price through
 * the price_normal format string, and discount. The bean's selected flag is mirrored onto both the
 * row and its checkbox.
 */
package com.milara.classical.ui.home;

import com.milara.classical.R;
import com.milara.classical.bean.GoodsBean;
import com.milara.classical.databinding.AdapterMemberRechargeBinding;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import java.util.List;

public class GoodsAdapter extends BaseRecyclerAdapter<GoodsBean> {
    public GoodsAdapter(int layoutResId, int variableId, List<GoodsBean> data) {
        super(layoutResId, variableId, data);
    }

    @Override
    public void convert(BindingViewHolder holder, int position, GoodsBean goodsBean) {
        AdapterMemberRechargeBinding binding = (AdapterMemberRechargeBinding) holder.getBinding();
        binding.tvPriceDiscount.setText(goodsBean.getDisamount());
        binding.tvLong.setText(goodsBean.getDays());
        binding.tvPriceNormal.setText(binding.tvPriceNormal.getContext().getString(R.string.price_normal, goodsBean.getAmount()));
        binding.tvDiscount.setText(goodsBean.getDiscount());
        // Selected is set on both views on every bind, so a recycled row never keeps the previous
        // bean's highlight, and the row and checkbox always agree.
        binding.rootLayout.setSelected(goodsBean.isSelected());
        binding.checkbox.setSelected(goodsBean.isSelected());
    }
}
