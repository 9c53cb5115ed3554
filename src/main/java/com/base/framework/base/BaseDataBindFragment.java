/*
 * onCreateView inflates the binding the same way the dialog fragment does. onViewCreated then runs
 * beforeInitView, initView and initData in that order, all after mBinding is set.
 */
package com.base.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Fragment whose view is VB inflated by reflection; initView then initData run in onViewCreated. */
public abstract class BaseDataBindFragment<VB extends ViewBinding> extends Fragment {
    public VB mBinding;

    public VB getBinding() {
        return mBinding;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment framework adds the returned root to
            // container itself.
            mBinding = (VB) BaseDataBindActivity.typeArg(getClass(), ViewBinding.class)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // Reflective failures become an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Package-private hook that only classes in this package can override; BaseMvvmFragment
        // creates its ViewModel here so initView can use it.
        beforeInitView();
        initView(view, savedInstanceState);
        initData();
    }

    void beforeInitView() {
    }

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected void initData() {
    }
}
