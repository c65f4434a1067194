/*
 * Shows the "mine" screen: a top bar title and a four-row menu of icon resource ids. Tapping a row
 * opens a screen chosen by its position: feedback, PrivacyActivity with 0, about, or
 * PrivacyActivity with 1. Views are looked up through the same lazy per-fragment cache as the home
 * screen, emptied when the view is destroyed.
 */
package com.jaldevel.cible.classma.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevel.cible.classma.R;
import com.jaldevel.cible.classma.ViewIds;
import com.jaldevel.cible.classma.activity.AboutUsActivity;
import com.jaldevel.cible.classma.activity.FeedbackActivity;
import com.jaldevel.cible.classma.activity.PrivacyActivity;
import com.jaldevel.cible.classma.adapter.MineMenuAdapter;
import com.jaldevel.cible.classma.common.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MineFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) getViewById(ViewIds.topbar)).setTitle("我的");
        // The order of these icons fixes the positions the click switch tests, so reordering them
        // means reordering the cases too.
        final List icons = new ArrayList();
        icons.add(Integer.valueOf(R.mipmap.icon_set_feedback));
        icons.add(Integer.valueOf(R.mipmap.icon_set_privacy_policy));
        icons.add(Integer.valueOf(R.mipmap.icon_set_about_us));
        icons.add(Integer.valueOf(R.mipmap.icon_set_user_agreement));
        final com.chad.library.adapter.base.BaseQuickAdapter<Integer, BaseViewHolder> adapter = new MineMenuAdapter(icons);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> parentAdapter, View view, int position) {
                // Positions outside 0 to 3 match no case and do nothing.
                switch(position) {
                    case 0: {
                        FragmentActivity activity = MineFragment.this.requireActivity();
                        AnkoInternals.internalStartActivity(activity,FeedbackActivity.class);
                        break;
                    }
                    case 1: {
                        // Positions 1 and 3 open the same activity and differ only in the int
                        // passed, 0 here and 1 below.
                        PrivacyActivity.Companion.start(MineFragment.this.getContext(), 0);
                        break;
                    }
                    case 2: {
                        FragmentActivity activity = MineFragment.this.requireActivity();
                        AnkoInternals.internalStartActivity(activity, AboutUsActivity.class);
                        break;
                    }
                    case 3: {
                        PrivacyActivity.Companion.start(MineFragment.this.getContext(), 1);
                        break;
                    }
                }
            }
        });
        // Like the top bar lookup, this needs the view to exist, because getViewById returns null
        // before then.
        RecyclerView recycler_mine = (RecyclerView)getViewById(ViewIds.recycler_mine);
        recycler_mine.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recycler_mine.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the cache keeps views of the destroyed hierarchy from being reused once a new
        // view is created.
        clearCachedViews();
    }

    // Views already looked up, by id
    private HashMap cachedViews;

    /**
     * Lazily creates the map, then returns the cached view or finds and caches it from getView();
     * returns null with nothing cached while there is no view.
     */
    public View getViewById(int viewId) {
        if (cachedViews==null) {
            cachedViews = new HashMap();
        }
        View findViewById = (View) cachedViews.get(viewId);
        if (findViewById==null) {
            View view = getView();
            if (view == null) return null;

            findViewById = view.findViewById(viewId);
            cachedViews.put(viewId, findViewById);
        }
        return findViewById;

    }

    /**
     * Leaves a map that was never created untouched.
     */
    public void clearCachedViews() {
        if(cachedViews!=null) {
            cachedViews.clear();
        }
    }

}
