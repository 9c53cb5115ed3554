/*
 * Shows each banner entry as an image by loading the string with Glide, center-cropped, into the
 * bannerIm view of the banner item layout.
 */
package com.gallafen.wuhenmao.pay.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gallafen.wuhenmao.pay.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<String?>() {
    override fun bindData(
        holder: BaseViewHolder<String?>,
        data: String?,
        position: Int,
        pageSize: Int,
    ) {
        Glide.with(holder.itemView.context)
            .load(data)
            .centerCrop()
            .into(holder.findViewById<ImageView>(R.id.bannerIm)!!)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.layout_banner_item
}
