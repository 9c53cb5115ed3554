/*
 * onCreateView finds VB through BaseDataBindActivity.typeArg and calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) with false. It stores the binding in bind and
 * returns its root.
 */
package com.base.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/** DialogFragment whose view is `bind`, VB inflated by reflection. */
public abstract class BaseDataBindDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB bind;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // Needs a concrete ViewBinding type argument in the superclass chain, or typeArg
            // throws IllegalStateException.
            bind = (VB) BaseDataBindActivity.typeArg(getClass(), ViewBinding.class)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A missing or failing inflate method is rethrown unchecked.
            throw new RuntimeException(e);
        }
        return bind.getRoot();
    }
}
