/*
 * Data binding mapper for the app module that owns no layouts of its own, so both getDataBinder
 * forms return null. Because its layout table is empty, the tag check never throws, getLayoutId
 * gives 0 for every tag, and only variable id 0 converts to a name. The per-module mappers come
 * from collectDependencies.
 */
package com.gallafen.wuhenmao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to internal indices. A missing key reads as 0, which the checks below treat as
   * unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips the check; otherwise only the first view's tag is tested.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same result as a null tag.
    return tmpVal != null ? tmpVal.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for any id not stored, so ids other than 0 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine mappers, one per dependency module, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.base.framework.DataBinderMapperImpl());
    result.add(new com.gallafen.dianmao.fileupload.DataBinderMapperImpl());
    result.add(new com.gallafen.wuhenmao.login.DataBinderMapperImpl());
    result.add(new com.gallafen.wuhenmao.main.DataBinderMapperImpl());
    result.add(new com.gallafen.wuhenmao.pay.DataBinderMapperImpl());
    result.add(new com.gallafen.wuhenmao.phone.DataBinderMapperImpl());
    result.add(new com.gallafen.wuhenmao.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes delay building each table until a lookup first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
