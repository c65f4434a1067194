/*
 * Shows a home screen with three tool buttons and a list of four fixed articles. Tapping a button
 * records it in clickedView, then a posted runnable starts the matching tool activity. Tapping an
 * article starts ZixunDetailActivity with its title and the text read from its file path as the
 * "title" and "content" extras. Views are found through a per-fragment cache that fills on first
 * lookup and is emptied in onDestroyView, so lookups only work while the fragment's view exists.
 */
package com.jaldevel.cible.classma.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldevel.cible.classma.R;
import com.jaldevel.cible.classma.ViewIds;
import com.jaldevel.cible.classma.activity.ZixunDetailActivity;
import com.jaldevel.cible.classma.activity.tools.AntonymActivity;
import com.jaldevel.cible.classma.activity.tools.DictionaryActivity;
import com.jaldevel.cible.classma.activity.tools.WordQueryActivity;
import com.jaldevel.cible.classma.common.BaseFragment;
import com.jaldevel.cible.classma.adapter.HomeListAdapter;
import com.jaldevel.cible.classma.entity.HomeModel;
import com.jaldevel.cible.classma.util.FileUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in initViews; the item click handler and loadHomeItems both read this field, so it
     * must be set before either runs.
     */
    private HomeListAdapter adapter;

    // The tool button that was tapped last
    private View clickedView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Every lookup here goes through getViewById, which returns null when getView() is null, so
     * this must run after the view is created or the calls throw.
     */
    @Override
    protected void initViews() {
          ((QMUIAlphaImageButton) getViewById(ViewIds.btn_dictionary)).setOnClickListener(this);
        ((QMUIAlphaImageButton) getViewById(ViewIds.btn_word_query)).setOnClickListener(this);
        ((QMUIAlphaImageButton) getViewById(ViewIds.btn_antonym)).setOnClickListener(this);
        adapter =  new HomeListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
             @Override
             public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> parentAdapter, View view, int position) {
                 // The position comes from the list, so it indexes the data last passed to
                 // setNewInstance in loadHomeItems.
                 final HomeModel model = adapter.getItem(position);
                 // The file is read on each tap, so the detail screen gets the file's text as it
                 // is at that moment, not a cached copy.
                 Pair[] pairs = new Pair[] { TuplesKt.to("title", model.getTitle()), TuplesKt.to("content", FileUtils.readFileContent(model.getFilePath()))};
                 FragmentActivity activity = HomeFragment.this.requireActivity();
                 AnkoInternals.internalStartActivity(activity,ZixunDetailActivity.class, pairs);
             }
        });
        RecyclerView list = (RecyclerView) getViewById(ViewIds.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(this.adapter);
        // Called after the adapter is created and attached, because loadHomeItems writes into
        // this.adapter.
        this.loadHomeItems();
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the four items from a title, an image URL and a file key, then hands the list to
     * setNewInstance, which replaces the adapter's data, so calling this again does not append
     * duplicates.
     */
    private final void loadHomeItems() {
        final List newList = new ArrayList();
        newList.add(new HomeModel(

                "大学里用什么学习方法才能成为学霸？",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fnimg.ws.126.net%2F%3Furl%3Dhttp%253A%252F%252Fdingyue.ws.126.net%252F2021%252F0821%252F514a23d3j00qy6dhu0017c000hs00c4g.jpg%26thumbnail%3D650x2147483647%26quality%3D80%26type%3Djpg&refer=http%3A%2F%2Fnimg.ws.126.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1634391327&t=33d43208d67b951885472d55bc8792e6",
                "f1"));
        newList.add(new HomeModel(
                "如何在大学学习?",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F011ec05644afb26ac7259e0f41c2c6.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1634391436&t=fa0c70bea282e849cdb62db26fd78c56",
                "f2"));
        newList.add(new HomeModel(
                "大学需要学习什么？尤其对于大一新生",
                "https://img1.baidu.com/it/u=1500157850,4132339719&fm=26&fmt=auto&gp=0.jpg",
                "f3"));
        newList.add(new HomeModel(
                "大学里到底应该学什么？",
                "https://img1.baidu.com/it/u=16864667,4022879084&fm=253&fmt=auto&app=120&f=JPEG?w=640&h=427",
                "f4"));
        this.adapter.setNewInstance(newList);
    }

    @Override
    public void onClick(View view) {
        // Only the three tool buttons register this listener, so the stored view is always one of
        // them.
        clickedView = view;
        handleClick();
    }

    /**
     * The runnable is posted to the dictionary button's queue, so the activity starts after the
     * current click has finished dispatching, and it reads clickedView only at that later point.
     */
    private void handleClick() {
        // Opens the tool screen matching the button that was tapped last
        ((QMUIAlphaImageButton) getViewById(ViewIds.btn_dictionary)).post(new Runnable() {
            @Override
            public final void run() {
                final View clickView = HomeFragment.this.clickedView;
                // Reference comparison works because getViewById hands back the same cached
                // instance that was registered in initViews; a view matching none of the three
                // branches starts nothing.
                if(clickView == getViewById(ViewIds.btn_antonym)) {
                    FragmentActivity activity = HomeFragment.this.requireActivity();
                    AnkoInternals.internalStartActivity(activity, AntonymActivity.class);
                }
                else if(clickView == getViewById(ViewIds.btn_dictionary)) {
                    FragmentActivity activity = HomeFragment.this.requireActivity();
                    AnkoInternals.internalStartActivity(activity, DictionaryActivity.class);
                }
                else if(clickView == getViewById(ViewIds.btn_word_query)) {
                    FragmentActivity activity = HomeFragment.this.requireActivity();
                    AnkoInternals.internalStartActivity(activity, WordQueryActivity.class);

                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Emptying the cache stops lookups from returning views of the destroyed hierarchy after a
        // new view is created.
        clearCachedViews();
    }

    // Views already looked up, by id
    private HashMap cachedViews;

    /**
     * Creates the map on first use, then returns the cached view or finds it in getView() and
     * caches it; e.g. the first call for btn_antonym finds and stores the button, and later calls
     * return that same object. A null find result is stored as null, so the next call searches
     * again.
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
     * Does nothing if no lookup has created the map yet.
     */
    public void clearCachedViews() {
        if(cachedViews!=null) {
            cachedViews.clear();
        }
    }
}
