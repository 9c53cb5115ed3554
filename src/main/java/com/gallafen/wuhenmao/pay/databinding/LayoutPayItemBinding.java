/*
 * Binds the layout_pay_item tree, giving typed access to its two inner constraint layouts and five
 * text views under a ConstraintLayout root. Inflation and binding are split: either inflate
 * overload produces the root view and passes it to bind, which looks up all seven children once
 * and throws a NullPointerException naming the first absent one, so every public field is non-null
 * for the binding's lifetime.
 */
package com.gallafen.wuhenmao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.pay.R;

public final class LayoutPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Declared as a plain TextView while the other text fields are AppCompatTextView; bind resolves
   * it with that type, so the field exposes only TextView methods.
   */
  @NonNull
  public final TextView guidelineHalfPriceDiscountTv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView priceDiscountTv;

  @NonNull
  public final AppCompatTextView priceOriTv;

  @NonNull
  public final AppCompatTextView priceTitleTv;

  @NonNull
  public final AppCompatTextView priceValueTv;

  private LayoutPayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView guidelineHalfPriceDiscountTv,
      @NonNull ConstraintLayout itemContainer, @NonNull AppCompatTextView priceDiscountTv,
      @NonNull AppCompatTextView priceOriTv, @NonNull AppCompatTextView priceTitleTv,
      @NonNull AppCompatTextView priceValueTv) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.guidelineHalfPriceDiscountTv = guidelineHalfPriceDiscountTv;
    this.itemContainer = itemContainer;
    this.priceDiscountTv = priceDiscountTv;
    this.priceOriTv = priceOriTv;
    this.priceTitleTv = priceTitleTv;
    this.priceValueTv = priceValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; with attachToParent true the view is added by
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out of this labelled block on a null result; the code after the block runs
    // only on that path, since a full set of views returns from inside.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.guidelineHalfPriceDiscountTv;
      TextView guidelineHalfPriceDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalfPriceDiscountTv == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.priceDiscountTv;
      AppCompatTextView priceDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountTv == null) {
        break missingId;
      }

      id = R.id.priceOriTv;
      AppCompatTextView priceOriTv = ViewBindings.findChildViewById(rootView, id);
      if (priceOriTv == null) {
        break missingId;
      }

      id = R.id.priceTitleTv;
      AppCompatTextView priceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTv == null) {
        break missingId;
      }

      id = R.id.priceValueTv;
      AppCompatTextView priceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several share the
      // ConstraintLayout or AppCompatTextView type, so a swap would compile yet bind the wrong
      // views.
      return new LayoutPayItemBinding((ConstraintLayout) rootView, constraintLayout4,
          guidelineHalfPriceDiscountTv, itemContainer, priceDiscountTv, priceOriTv, priceTitleTv,
          priceValueTv);
    }
    // getResourceName turns the int id into its full resource name, so a miss on priceOriTv, the
    // fifth lookup, yields a message ending in id/priceOriTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
