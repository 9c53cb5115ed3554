package com.base.framework.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates VB (the ViewBinding type argument) with its static inflate(LayoutInflater), sets it as
 * content, then calls initView and initData. Java, so that Kotlin reads both mBinding and getMBinding().
 */
public abstract class BaseDataBindActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB mBinding;
    private Dialog loading;

    public VB getMBinding() {
        return mBinding;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // VB must be a concrete class with a static inflate(LayoutInflater). If a subclass
            // leaves VB as a type parameter, typeArg throws.
            mBinding = (VB) typeArg(getClass(), ViewBinding.class)
                    .getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so onCreate fails at once.
            throw new RuntimeException(e);
        }
        setContentView(mBinding.getRoot());
        // This order lets initView use both the binding and anything that beforeInitView sets up.
        beforeInitView();
        initView(savedInstanceState);
        initData();
    }

    /** Hook for BaseMvvmActivity: runs after setContentView, before initView. */
    void beforeInitView() {
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    /**
     * The dialog is created on first use and reused afterwards.
     */
    public void showLoading() {
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
        }
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null) loading.dismiss();
    }

    /** The first type argument of a generic superclass of c that is a subtype of bound. */
    static Class<?> typeArg(Class<?> c, Class<?> bound) {
        // The search walks up to Object, whose superclass is null, and throws if nothing matched.
        // Example: for A extends BaseMvvmActivity<FooBinding, FooViewModel>, the ViewBinding bound
        // gives FooBinding and the BaseViewModel bound gives FooViewModel.
        for (; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                    // Only Class arguments count. Type variables and parameterized arguments are
                    // skipped, and the first match wins.
                    if (a instanceof Class && bound.isAssignableFrom((Class<?>) a)) return (Class<?>) a;
                }
            }
        }
        throw new IllegalStateException("no " + bound.getSimpleName() + " type argument");
    }
}
