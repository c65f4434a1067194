/*
 * Binds HomeModel items to list rows for the home list. Each row uses the platform's
 * single-TextView layout and shows only the item's title.
 */
package com.jaldevel.cible.classma.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevel.cible.classma.entity.HomeModel;

public final class HomeListAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {
    public HomeListAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel item) {
        // text1 is the only view in simple_list_item_1. The item's file path is not shown in the
        // row.
        holder.setText(android.R.id.text1, item.getTitle());
    }
}
