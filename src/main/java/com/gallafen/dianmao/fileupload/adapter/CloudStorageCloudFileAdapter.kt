/*
 * Binds rows of files that have finished uploading. The file's itemType picks the icon, and the
 * row shows a status text in place of the install button. Every row hides the progress bar and
 * shows the file name and a formatted size. A size is shown in MB below 1 GiB and in GB from there
 * up.
 */
package com.gallafen.dianmao.fileupload.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.common.model.CloudFile
import com.base.framework.adapter.BaseBindViewHolder
import com.base.framework.adapter.BaseRecyclerViewAdapter
import com.base.framework.ext.updateVisibility
import com.base.framework.helper.AppHelper
import com.gallafen.dianmao.fileupload.R
import com.gallafen.dianmao.fileupload.databinding.ItemCloudStorageBinding

class CloudStorageCloudFileAdapter : BaseRecyclerViewAdapter<CloudFile, ItemCloudStorageBinding>() {

    var onDeleteClick:((Int,CloudFile)->Unit)?=null
    var onInstallClick:((CloudFile)->Unit)?=null

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ItemCloudStorageBinding>,
        item: CloudFile?,
        position: Int
    ) {
        // An itemType other than 2, 3 or 4 leaves the icon, install button and status text as the
        // recycled view last had them.
        when (item?.itemType) {
            2,4-> {
                holder.binding.iconBg.setImageResource(R.mipmap.ic_storage_pictrue)
                holder.binding.installBtn.visibility = View.GONE
                holder.binding.fileStatusTv.visibility = View.VISIBLE
                holder.binding.fileStatusTv.text =
                    AppHelper.application.getString(R.string.cloud_file_normal)
            }
            3->{
                holder.binding.iconBg.setImageResource(R.mipmap.ic_storage_any)
                holder.binding.installBtn.visibility = View.GONE
                holder.binding.fileStatusTv.visibility = View.VISIBLE
                holder.binding.fileStatusTv.text =
                    AppHelper.application.getString(R.string.cloud_file_normal)
            }

        }

        holder.binding.uploadProgress.visibility = View.GONE
        holder.binding.fileNameTv.text = item?.filename
        holder.binding.fileSizeTv.text = formatFileSize(item?.filesize)
        holder.binding.deleteBtn.updateVisibility(false,true)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudStorageBinding {
        return ItemCloudStorageBinding.inflate(layoutInflater, parent, false)
    }

    private fun formatFileSize(bytes: Long?): String {
        // A null size gives "0MB". Other values get a space and two decimals instead.
        if (bytes == null) return "0MB"
        val mb = 1024 * 1024.0
        val gb = 1024 * 1024 * 1024.0
        return when {
            // For example, 5,242,880 bytes gives "5.00 MB" and 1,610,612,736 bytes gives "1.50
            // GB". The decimal separator follows the default locale.
            bytes < gb -> String.format("%.2f MB", bytes / mb)
            else -> String.format("%.2f GB", bytes / gb)
        }
    }
}
