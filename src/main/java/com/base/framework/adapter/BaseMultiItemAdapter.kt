package com.base.framework.adapter

import androidx.viewbinding.ViewBinding
import com.base.framework.interfaces.MultiItemEntity

/** BaseRecyclerViewAdapter whose view type is each item's itemType. */
abstract class BaseMultiItemAdapter<T : MultiItemEntity> : BaseRecyclerViewAdapter<T, ViewBinding>() {
    /**
     * An out-of-range position gives view type 0. getViewBinding receives the view type as
     * viewType.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 0
}
