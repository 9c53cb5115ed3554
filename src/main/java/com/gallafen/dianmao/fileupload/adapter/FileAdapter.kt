/*
 * Renders a mixed list of local files and picks one of three row layouts by view type: a picture
 * row for types 2 and 4, a file row for 3 and an application row for any other type.
 * getViewBinding decides the layout and onBindDefViewHolder casts the binding back to that class,
 * so the two mappings must stay in step. Pictures and videos get a thumbnail loaded by Glide from
 * the file path. File rows ask the filesystem whether the path is a folder and hide selection and
 * size for folders.
 */
package com.gallafen.dianmao.fileupload.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.base.common.model.UploadFile
import com.base.framework.adapter.BaseBindViewHolder
import com.base.framework.adapter.BaseMultiItemAdapter
import com.base.framework.ext.drawable
import com.base.framework.helper.AppHelper
import com.base.framework.utils.IconsUtil
import com.bumptech.glide.Glide
import com.gallafen.dianmao.fileupload.databinding.ItemApplicationBinding
import com.gallafen.dianmao.fileupload.databinding.ItemFileBinding
import com.gallafen.dianmao.fileupload.databinding.ItemPictureBinding
import java.io.File

class FileAdapter : BaseMultiItemAdapter<UploadFile>() {

    /**
     * 绑定默认类型布局的ViewHolder
     */
    override fun onBindDefViewHolder(holder: BaseBindViewHolder<ViewBinding>, item: UploadFile?, position: Int) {
        // Switches on the holder's view type rather than on the item, so each cast matches what
        // getViewBinding inflated; application rows, the else case there, are not filled in here.
        when (holder.itemViewType) {
            2 -> {// 2 表示 图片
                val imageBinding = holder.binding as ItemPictureBinding
                Glide.with(holder.itemView)
                    .load(item?.path)
                    .into(imageBinding.appCompatImageView)
            }
            3 -> {// 3 表示  文件
                val fileBinding = holder.binding as ItemFileBinding
                // Folders hide the checkbox and size, so they cannot be ticked. Both branches set
                // both views because rows are recycled between folders and files.
                if (item?.path.isDirectory()){// 判断是不是文件夹
                    fileBinding.checkbox.visibility =View.GONE
                    fileBinding.fileSizeTv.visibility =View.GONE
                }else{
                    fileBinding.checkbox.visibility =View.VISIBLE
                    fileBinding.fileSizeTv.visibility =View.VISIBLE
                }
                // The icon resource comes from IconsUtil.loadMimeIcon using the path and the
                // folder flag; with a null path the drawable is set to null, which clears the
                // icon.
                fileBinding.icon.setImageDrawable(
                    item?.path?.let { AppHelper.application.drawable(IconsUtil.loadMimeIcon(it, item.path.isDirectory())) }
                )
                fileBinding.fileNameTv.text =  item?.path?.let { File(it).name }
                fileBinding.fileSizeTv.text = formatFileSize(item?.size)
            }
            4 -> {// 4 表示 视频
                val videoBinding =holder.binding as ItemPictureBinding
                Glide.with(holder.itemView)
                    .load(item?.path)
                    .into(videoBinding.appCompatImageView)
                // Videos reuse the picture layout, and the play marker is the only visible
                // difference. Holders are pooled per view type, so a type 4 row is not rebound as
                // type 2.
                videoBinding.playIm.visibility =View.VISIBLE
            }
        }
    }

    /**
     * 获取文件大小，格式化输出单位
     */
    private fun formatFileSize(bytes: Long?): String {
        // Sizes below 1024^3 bytes print in MB to two decimals and larger ones in GB; e.g.
        // 1610612736 bytes prints "1.50 GB".
        return if (bytes == null) {
            "0MB"
        } else if (bytes < 1024 * 1024 * 1024) {   //MB
            String.format(
                "%.2f MB",
                bytes / (1024.0 * 1024.0)
            )
        } else {    //GB
            String.format("%.2f GB", bytes / (1024.0 * 1024.0 * 1024.0))
        }
    }

    /**
     * 获取ViewBinding，根据不同类型返回不同类型的ViewBinding
     * @param [layoutInflater] ActivityLayoutInflater
     * @param [parent] RecyclerView
     * @param [viewType] ItemViewType
     * @return [ViewBinding]
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        // Must agree with the casts in onBindDefViewHolder: 3 gives the file row, 2 and 4 the
        // picture row, and every other type the application row.
        return when (viewType) {
            3 -> ItemFileBinding.inflate(layoutInflater, parent, false) // 文件
            2, 4 -> ItemPictureBinding.inflate(layoutInflater, parent, false) // 图片,视频
            else -> ItemApplicationBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * 判断是否为文件夹
     */
    private fun String?.isDirectory(): Boolean {
        // A null receiver becomes the text "null" and is checked as a relative path. Because
        // exists is checked first, a missing path never counts as a folder.
        val file = File(this.toString())
        return file.exists() && file.isDirectory
    }
}
