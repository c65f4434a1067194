/*
 * Base fragment that inflates the layout a subclass names. Once the view exists, it calls
 * initViews and then the optional initData, so both hooks can find views through getView.
 */
package com.jaldevel.cible.classma.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * An optional hook that does nothing by default.
     */
    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated against the container without attaching it, because the fragment
        // manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order is fixed: views are set up before initData runs, so data code can rely on
        // them.
        initViews();
        initData();
    }
}
