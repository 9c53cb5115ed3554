/*
 * Binds each file-category row of a picker list: a spinning loading image, an empty-state view and
 * an inner list of files whose grid or list layout depends on the row's type. Type 3 rows also
 * show a horizontal breadcrumb of directory paths held in one shared navigator adapter. Tapping a
 * directory in the inner list pushes its path onto the breadcrumb and lists its children, and
 * tapping an earlier breadcrumb trims the trail back to it. Tapping a file toggles its checkbox
 * and adds it to or removes it from selectFileList, capped at five, then republishes that list
 * through selectFileLive.
 */
package com.gallafen.dianmao.fileupload.adapter

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.common.model.FileType
import com.base.common.model.UploadFile
import com.base.framework.adapter.BaseBindViewHolder
import com.base.framework.adapter.BaseRecyclerViewAdapter
import com.base.framework.helper.AppHelper
import com.base.framework.toast.TipsToast
import com.gallafen.dianmao.fileupload.R
import com.gallafen.dianmao.fileupload.databinding.ItemFileListBinding
import java.io.File

class FileTypeAdapter : BaseRecyclerViewAdapter<FileType, ItemFileListBinding>() {

    /**
     * One list for every row, so selections from different types add up together and share the
     * five-file cap.
     */
    val selectFileList: MutableList<UploadFile> = mutableListOf()

    /**
     * Gets selectFileList itself as its value, the same mutable instance, after each add or
     * remove.
     */
    val selectFileLive:MutableLiveData<List<UploadFile>> = MutableLiveData()

    /**
     * A single instance serves every type-3 row; each bind resets its items and replaces its click
     * listener, which captures that bind's pathAdapter.
     */
    private val fileNavigatorAdapter = FileNavigatorAdapter()

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ItemFileListBinding>,
        item: FileType?,
        position: Int
    ) {
        startAnim(holder.binding.ivImage)
        // A new inner adapter on each bind; both click listeners below capture this instance.
        val pathAdapter = FileAdapter()
        holder.binding.fileRv.adapter = pathAdapter
        if (item?.loadingCompleter == true) {
            holder.binding.loadingView.visibility = View.GONE
            holder.binding.ivImage.visibility = View.GONE
            if (item.files.isEmpty()) {
                holder.binding.dataNullTv.visibility = View.VISIBLE
                holder.binding.dataNullIm.visibility = View.VISIBLE
            } else {
                holder.binding.dataNullTv.visibility = View.GONE
                holder.binding.dataNullIm.visibility = View.GONE
            }
        }
        when (item?.type) {
            // Types 2 and 4 use three columns; every other type except 3 uses four.
            2, 4 -> {
                holder.binding.fileRv.layoutManager = GridLayoutManager(AppHelper.application, 3)
                holder.binding.navigationRv.visibility = View.GONE
            }
            3 -> {
                fileNavigatorAdapter.setOnItemClickListener { _, p ->
                    if (p != fileNavigatorAdapter.itemCount - 1) {
                        val list =
                            getAllFiles(fileNavigatorAdapter.getItem(p)!!).map { v ->
                                UploadFile(itemType = 3, path = v)
                            }
                        pathAdapter.setData(list)
                        pathAdapter.notifyDataSetChanged()
                        fileNavigatorAdapter.data.subList(
                            p + 1, fileNavigatorAdapter.data.size
                        ).clear()
                        fileNavigatorAdapter.notifyDataSetChanged()
                    }
                }
                holder.binding.navigationRv.visibility = View.VISIBLE
                holder.binding.navigationRv.adapter = fileNavigatorAdapter
                // Each bind of a type-3 row lists the storage root again, so the breadcrumb starts
                // over from the root: the first breadcrumb and the starting point for navigation.
                fileNavigatorAdapter.setData(listOf(Environment.getExternalStorageDirectory().path))
                holder.binding.navigationRv.layoutManager =
                    LinearLayoutManager(AppHelper.application, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.fileRv.layoutManager = LinearLayoutManager(AppHelper.application)
            }
            else -> {
                holder.binding.fileRv.layoutManager = GridLayoutManager(AppHelper.application, 4)
                holder.binding.navigationRv.visibility = View.GONE
            }
        }
        pathAdapter.setData(item?.files)
        pathAdapter.setOnItemClickListener { view, position ->
            if (isDirectory(pathAdapter.getItem(position)?.path)) {
                val list = getAllFiles(pathAdapter.getItem(position)?.path!!)
                fileNavigatorAdapter.addItem(pathAdapter.getItem(position)?.path!!)
                fileNavigatorAdapter.notifyDataSetChanged()
                pathAdapter.setData(list.map { v -> UploadFile(itemType = 3, path = v) })
                pathAdapter.notifyDataSetChanged()
            } else {
                // Checked before toggling: with five selected, tapping an unchecked file shows the
                // toast and stays unchecked, while tapping a checked file still unchecks it.
                if (selectFileList.size >= 5 && !view.findViewById<CheckBox>(R.id.checkbox).isChecked) {
                    TipsToast.showTips(AppHelper.application.getString(R.string.limit_the_number_of_files))
                    return@setOnItemClickListener
                }
                view.findViewById<CheckBox>(R.id.checkbox).isChecked =
                    !view.findViewById<CheckBox>(R.id.checkbox).isChecked
                if (view.findViewById<CheckBox>(R.id.checkbox).isChecked) {
                    pathAdapter.getItem(position)?.let {
                        selectFileList.add(it)
                    }
                    selectFileLive.value = selectFileList
                } else {
                    pathAdapter.getItem(position)?.let {
                        // Removes the first element equal to the tapped item.
                        selectFileList.remove(it)
                    }
                    selectFileLive.value = selectFileList
                }
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemFileListBinding {
        return ItemFileListBinding.inflate(layoutInflater, parent, false)
    }

    private fun isDirectory(path: String?): Boolean {
        // A null path becomes the string "null" through toString, so it is checked as a relative
        // file of that name.
        return File(path.toString()).exists() && File(path.toString()).isDirectory
    }

    private fun getAllFiles(path: String): List<String> {
        // listFiles returns null when the path cannot be listed as a directory, and that case
        // yields an empty list.
        return File(path).listFiles()?.orderByName()?.map { v -> v.absolutePath }
            ?: mutableListOf()
    }

    // Directories first, then files, each group by name; hidden entries are skipped.
    private fun Array<File>.orderByName(): List<File> {
        // Directories sort before files; two of the same kind compare by name, case-sensitive.
        // Example: dir "b", file "a", dir "A" sorts to A, b, a.
        val sortedArray = this.sortedWith(Comparator { p0, p1 ->
            when {
                p0.isDirectory && p1.isFile -> -1
                p0.isFile && p1.isDirectory -> 1
                else -> p0.name.compareTo(p1.name)
            }
        })
        val list = mutableListOf<File>()
        sortedArray.forEach {
            // Hidden entries are dropped after sorting, so they never reach the inner list.
            if (!it.isHidden)
                list.add(it)
        }
        return list
    }

    private fun startAnim(im: ImageView) {
        val animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 2000
        // With 40 repeats the rotation runs 41 times at 2000 ms each, about 82 seconds, unless the
        // image is hidden first.
        animation.repeatCount = 40
        animation.fillAfter = true
        im.startAnimation(animation)
    }
}
