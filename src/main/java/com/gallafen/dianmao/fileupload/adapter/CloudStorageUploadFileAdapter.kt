/*
 * Binds each upload record to a row showing its icon, name, size and progress, and lets an upload
 * that needs restarting be started again from its row. Progress comes in through updateProgress,
 * which finds the row by md5, writes the new percentage into the list item and rebinds only that
 * row. onBindDefViewHolder then reads that same field. The restart callback is set by the owner
 * and is fired from a row's progress bar.
 */
package com.gallafen.dianmao.fileupload.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.common.model.UploadFile
import com.base.framework.adapter.BaseBindViewHolder
import com.base.framework.adapter.BaseRecyclerViewAdapter
import com.gallafen.dianmao.fileupload.R
import com.gallafen.dianmao.fileupload.databinding.ItemCloudStorageBinding
import java.io.File

class CloudStorageUploadFileAdapter : BaseRecyclerViewAdapter<UploadFile, ItemCloudStorageBinding>() {


    /**
     * Set by the owner and called with the row's item when its restart control is tapped; it is
     * the only way this adapter reports back outward.
     */
    var onReloadClick: ((UploadFile)->Unit)? = null

    /**
     * 绑定默认类型布局的ViewHolder
     */
    override fun onBindDefViewHolder(holder: BaseBindViewHolder<ItemCloudStorageBinding>, item: UploadFile?, position: Int) {
        // Types 2 and 4 share the picture icon and type 3 gets the generic icon. Any other type,
        // or a null item, leaves the icon and name as the recycled view last had them, while size
        // and progress below are still set.
        when (item?.itemType) {
            2,4 -> {//图像文件
                holder.binding.iconBg.setImageResource(R.mipmap.ic_storage_pictrue)
                holder.binding.fileNameTv.text = File(item.path).name
            }
            3 -> {//任意文件
                holder.binding.iconBg.setImageResource(R.mipmap.ic_storage_any)
                holder.binding.fileNameTv.text = File(item.path).name
            }
        }
        holder.binding.fileSizeTv.text = formatFileSize(item?.size)
        holder.binding.uploadProgress.progress = item?.uploadProcess ?: 0
        Log.d("UploadFile","进度更新:${item?.uploadProcess}")
        // The restart offer appears only when the record is flagged for reload and its progress is
        // 0; once progress rises above 0 the row falls through to the plain percentage branch.
        if(item?.reload == true && item.uploadProcess == 0){
            holder.binding.uploadProgressValueTv.text = "重新上传"
            holder.binding.uploadProgress.isEnabled = true
            // A tap switches the row at once to its percentage look, which reads "0%" because this
            // branch requires uploadProcess 0. It also disables the bar so later taps are ignored
            // until the row is bound again.
            holder.binding.uploadProgress.setOnClickListener {
                holder.binding.uploadProgressValueTv.text = "${item.uploadProcess}%"
                holder.binding.uploadProgress.isEnabled = false
                onReloadClick?.invoke(item)
            }
        } else {
            holder.binding.uploadProgress.isEnabled = false
            holder.binding.uploadProgressValueTv.text = "${item?.uploadProcess ?: 0}%"
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemCloudStorageBinding {
        return ItemCloudStorageBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * 获取文件大小，格式化输出单位
     */
    private fun formatFileSize(bytes: Long?): String {
        // Sizes under 1024^3 bytes are shown in MB, e.g. 5242880 bytes gives "5.00 MB"; larger
        // sizes are shown in GB, e.g. 2147483648 gives "2.00 GB".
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
     * 刷新数据
     * @param [md5] 文件md5
     * @param [progress] 进度
     */
    fun updateProgress(md5: String, progress: Int) {
        // Linear search by md5; if two records share a checksum the first one wins, and every
        // comparison is logged.
        val updateIndex = data.indexOfFirst {
            Log.d("uploadFileService","it.md5:${it.md5},md5:$md5")
            it.md5 == md5
        }
        Log.d("uploadFileService","updateIndex:$updateIndex")
        Log.d("uploadFileService","getData(Size:${data.size}")
        if (updateIndex != -1) {
            // An unchanged value causes no rebind, so repeated identical reports do not redraw the
            // row; the item is changed in place, which is what the next bind reads.
            if(data[updateIndex].uploadProcess != progress){
                data[updateIndex].uploadProcess = progress
                notifyItemChanged(updateIndex)
            }
        }
    }
}
