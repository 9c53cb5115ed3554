/*
 * Shows the folder path as a row of titles, one per path string, with the first entry always
 * labelled as internal storage.
 */
package com.gallafen.dianmao.fileupload.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.framework.adapter.BaseBindViewHolder
import com.base.framework.adapter.BaseRecyclerViewAdapter
import com.base.framework.helper.AppHelper
import com.gallafen.dianmao.fileupload.R
import com.gallafen.dianmao.fileupload.databinding.ItemNavigtionRvBinding

/**
 * 文件目录 标题
 */
class FileNavigatorAdapter : BaseRecyclerViewAdapter<String, ItemNavigtionRvBinding>() {
    /**
     * 绑定默认类型布局的ViewHolder
     */
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ItemNavigtionRvBinding>,
        item: String?,
        position: Int
    ) {
        // The first entry shows the storage label whatever its string. Each later entry shows only
        // the text after its last slash, e.g. "/storage/emulated/0/Download" gives "Download", and
        // a path with a trailing slash gives an empty title.
        if (position == 0) {
            holder.binding.txtTitleFileFolder.text =
                AppHelper.application.getString(R.string.internal_storage)
        } else {
            holder.binding.txtTitleFileFolder.text = item?.split("/")?.last()
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemNavigtionRvBinding {
        return ItemNavigtionRvBinding.inflate(layoutInflater, parent, false)
    }
}
