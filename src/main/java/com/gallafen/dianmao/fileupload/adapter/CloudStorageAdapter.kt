/*
 * Binds one page per FileType, and each page holds two nested lists: uploads in progress and files
 * already in cloud storage. Binding a page builds fresh inner adapters and copies the click
 * callbacks into them. It also shows or hides the empty-state views and sizes each inner
 * RecyclerView at 56dp per row. The upload adapters of bound pages are tracked so that
 * updateProcess can find the page holding a given upload and redraw just that row. The callbacks
 * have to be assigned before pages are bound, because each bind copies their current values.
 */
package com.gallafen.dianmao.fileupload.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.common.model.CloudFile
import com.base.common.model.FileType
import com.base.common.model.UploadFile
import com.base.framework.adapter.BaseBindViewHolder
import com.base.framework.adapter.BaseRecyclerViewAdapter
import com.base.framework.ext.dp
import com.base.framework.helper.AppHelper
import com.gallafen.dianmao.fileupload.R
import com.gallafen.dianmao.fileupload.databinding.ItemCloudStoragePageBinding

class CloudStorageAdapter : BaseRecyclerViewAdapter<FileType, ItemCloudStoragePageBinding>() {
    var onDeleteClick:((Int, CloudFile)->Unit)? =null
    var onInstallClick:((CloudFile)->Unit)? =null
    var onReloadClick:((UploadFile)->Unit)? =  null
    /**
     * The adapters of the bound rows: a bind replaces the one that its row held before.
     */
    private var uploadFileAdapterList = mutableListOf<CloudStorageUploadFileAdapter>()
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ItemCloudStoragePageBinding>,
        item: FileType?,
        position: Int
    ) {

        val uploadFileAdapter = CloudStorageUploadFileAdapter()
        // Dropping the adapter this recycled holder carried keeps updateProcess from matching an
        // adapter that is no longer on screen.
        uploadFileAdapterList.remove(holder.binding.uploadingRv.adapter)
        uploadFileAdapterList.add(uploadFileAdapter)
        uploadFileAdapter.onReloadClick = onReloadClick
        holder.binding.uploadingRv.adapter = uploadFileAdapter
        holder.binding.uploadingRv.layoutManager = LinearLayoutManager(holder.itemView.context)
        uploadFileAdapter.setData(item?.files)
        // The !! throws when item or its files list is null, so a bind needs a non-null item with
        // non-null files.
        if(item?.files?.size!! >0){
            holder.binding.dataNullIm.visibility = View.GONE
            holder.binding.dataNullTv.visibility = View.GONE
        }else{
            holder.binding.dataNullIm.visibility = View.VISIBLE
            holder.binding.dataNullTv.visibility = View.VISIBLE
        }
        uploadFileAdapter.notifyDataSetChanged()
        // Fixed height with no inner scrolling: three uploads give dp(168f), and zero uploads
        // collapse the list to height 0.
        holder.binding.uploadingRv.layoutParams.height = dp(56f*(item.files.size ))

        val cloudFileAdapter = CloudStorageCloudFileAdapter()
        holder.binding.uploadOverRv.adapter = cloudFileAdapter
        holder.binding.uploadOverRv.layoutManager = LinearLayoutManager(AppHelper.application)
        cloudFileAdapter.onDeleteClick = onDeleteClick
        cloudFileAdapter.onInstallClick = onInstallClick
        cloudFileAdapter.setData(item.cloudStorageFiles)
        if(item.cloudStorageFiles.size >0){
            holder.binding.cloudDataNullIm.visibility = View.GONE
            holder.binding.cloudDataNullTv.visibility = View.GONE
        }else{
            holder.binding.cloudDataNullIm.visibility = View.VISIBLE
            holder.binding.cloudDataNullTv.visibility = View.VISIBLE
        }
        cloudFileAdapter.notifyDataSetChanged()
        val layoutParams = holder.binding.uploadOverRv.layoutParams
        layoutParams.height = dp(56f * item.cloudStorageFiles.size )
        holder.binding.uploadOverRv.layoutParams  = layoutParams

        holder.itemView.requestLayout()
        holder.binding.uploadOverRv.requestLayout()
        holder.binding.uploadingRv.requestLayout()
        holder.binding.scrollView.requestLayout()
        // Types 2 and 4 share one tip and type 3 uses another. Any other type leaves whatever tip
        // text the recycled view last showed.
        if(item.type == 2 || item.type == 4 ){
            holder.binding.tipTv.text = AppHelper.application.getString(R.string.upload_over_file_tip_text,"图库")
        }
        if(item.type == 3 ){
            holder.binding.tipTv.text = AppHelper.application.getString(R.string.upload_over_file_tip_text,"文件管理器")
        }
        holder.binding.uploadingTitleTv.text = AppHelper.application.getString(R.string.uploading_file_txt,item.title)
        holder.binding.uploadOverTitleTv.text = AppHelper.application.getString(R.string.upload_over_file_text,item.title)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudStoragePageBinding {
        return ItemCloudStoragePageBinding.inflate(layoutInflater, parent, false)
    }

    fun updateProcess(uploadFile: UploadFile){
        // The first tracked adapter whose data contains the upload, by equals, gets only that row
        // redrawn. When no bound page holds it, nothing happens.
        val adapter = uploadFileAdapterList.firstOrNull { it.data.contains(uploadFile)  }
        if(adapter!=null) {
            val index = adapter.data.indexOf(uploadFile)
            adapter.notifyItemChanged(index)
        }

    }

}
