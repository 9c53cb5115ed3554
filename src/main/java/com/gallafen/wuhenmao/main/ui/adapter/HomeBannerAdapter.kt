/*
 * Supplies the banner view pager with one page per AD. Each page loads the ad image into its
 * ImageView with Glide, center-cropped over a colored placeholder, and rounds the corners of the
 * page container.
 */
package com.gallafen.wuhenmao.main.ui.adapter

import android.widget.ImageView
import com.base.common.R
import com.base.common.model.AD
import com.base.framework.ext.dp
import com.base.framework.utils.ViewUtils
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<AD>() {

    override fun getLayoutId(viewType: Int): Int {
        return com.gallafen.wuhenmao.main.R.layout.layout_banner_item
    }

    override fun bindData(holder: BaseViewHolder<AD>, data: AD?, position: Int, pageSize: Int) {
        Glide.with(holder.itemView.context)
            .load(data?.img_src?:"")
            .placeholder(R.color.dialog_bg)
            .centerCrop()
            .into(holder.findViewById<ImageView>(com.gallafen.wuhenmao.main.R.id.bannerIm)!!)
        ViewUtils.setClipViewCornerRadius(holder.findViewById(com.gallafen.wuhenmao.main.R.id.itemViewContainer),dp(11f))
    }
}
