/*
 * Shows a list of drawable resource ids as rows of icons. The layout is item_mine, and the list
 * passed in supplies the rows.
 */
package com.jaldevel.cible.classma.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevel.cible.classma.R;

import java.util.List;

public final class MineMenuAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public MineMenuAdapter(List<Integer> icons) {
        // The list becomes the adapter's data, so it gives one row per element and in the same
        // order.
        super(R.layout.item_mine, icons);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer icon) {
        // The element is used directly as the drawable id for the row's icon view.
        holder.setImageResource(R.id.icon, icon);
    }
}
