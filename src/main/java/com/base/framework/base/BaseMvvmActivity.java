/*
 * Overrides the package-private hook so mViewModel exists before initView runs.
 */
package com.base.framework.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.base.network.viewmodel.BaseViewModel;

/** BaseDataBindActivity plus mViewModel (type argument VM), created before initView. */
public abstract class BaseMvvmActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseDataBindActivity<VB> {
    public VM mViewModel;

    public VM getMViewModel() {
        return mViewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    void beforeInitView() {
        // typeArg skips the binding argument and returns the first BaseViewModel subtype, e.g. XVM
        // for BaseMvvmActivity<XBinding, XVM>; the provider scopes it to this activity.
        mViewModel = new ViewModelProvider(this).get((Class<VM>) typeArg(getClass(), BaseViewModel.class));
    }
}
