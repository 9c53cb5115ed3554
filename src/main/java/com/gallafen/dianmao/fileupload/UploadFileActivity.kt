/*
 * Lets the user pick local images, videos and files for upload and hands the selection on through
 * an event bus. A FileTypeAdapter drives a pager with one tab per FileType in localFileTypes.
 * initData gives the adapter that list, then getAllFileData fills each entry on an IO coroutine
 * and returns it to the adapter with updateItem on the main thread. The adapter's selectFileLive
 * feeds the button label with a count and total size. A tap on the button posts selectFileList
 * under the "upload" key and closes the screen, and a granted storage permission triggers a second
 * load.
 */
package com.gallafen.dianmao.fileupload

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.base.common.dialog.MessageDialog
import com.base.common.model.FileType
import com.base.common.model.UploadFile
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.event.FlowEventBus
import com.base.framework.helper.AppHelper
import com.base.framework.toast.TipsToast
import com.base.framework.utils.StatusBarSettingHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.gallafen.dianmao.fileupload.adapter.FileTypeAdapter
import com.gallafen.dianmao.fileupload.databinding.ActivityUploadFileBinding
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadFileActivity : BaseMvvmActivity<ActivityUploadFileBinding,UploadViewModel>() {

    companion object {
        fun start(context: Context){
            Intent(context, UploadFileActivity::class.java).run {
                context.startActivity(this)
            }
        }

        /**
         * Shows a modal notice that only its confirm button can close, since back presses and
         * outside taps are disabled; confirming runs onOk before dismissing.
         */
        fun showTipDialog(fragmentActivity: FragmentActivity, onOk: () -> Unit) {
            MessageDialog.Builder(fragmentActivity).apply {
                setTitle(R.string.tip1)
                setMessage(R.string.tip_storge)
                setCancel("")
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setonConfirmListener {
                    onOk()
                    it?.dismiss()
                }
            }.create().show()
        }
    }

    // 文件适配器
    internal val fileAdapter = FileTypeAdapter()

    /**
     * Tab order follows this list: index 0 is type 2, index 1 is type 4 and index 2 is type 3, and
     * getAllFileData passes these same indexes to updateItem. Each entry starts with an empty file
     * list and is filled in place once its query returns.
     */
    private val localFileTypes = mutableListOf<FileType>(
        FileType("图片", 2, mutableListOf()),
        FileType("视频", 4, mutableListOf()),
        FileType("文件", 3, mutableListOf())
    )

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.fileSelectPage.adapter = fileAdapter
        // Each tab takes its title from the adapter item at the same position, so the pager's
        // adapter has to be set before attach is called.
        TabLayoutMediator(mBinding.tabs, mBinding.fileSelectPage) { tab, position ->
            tab.text = fileAdapter.getItem(position)?.title
        }.attach()
        // With three pages, a limit of 2 keeps every page created while any one of them is shown.
        mBinding.fileSelectPage.offscreenPageLimit = 2

        initListener()
        initObserver()

        mBinding.titleBar.setRootBg(Color.parseColor("#FFFFFF"))
        mBinding.titleBar.setMiddleTextColor(Color.parseColor("#000000"))
        mBinding.titleBar.setLeftImageResource(R.drawable.ic_white_back)
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, true)
    }

    private fun initObserver() {
        // Rebuilds the button label on every selection change: an empty or null list shows the
        // plain label, otherwise the count and the summed size.
        fileAdapter.selectFileLive.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                mBinding.uploadBtnTv.text =  getString(R.string.upload_text)
            } else {
                var total = 0L
                for (file in list) {
                    // Null entries add 0 bytes; for example, sizes 1048576 and 2097152 sum to
                    // 3145728, shown as "3.00 MB".
                    total += (file?.size ?: 0)
                }
                mBinding.uploadBtnTv.text = getString(R.string.upload_detail_btn_text, list.size.toString(), formatFileSize(total))
            }
        }
    }

    private fun initListener() {
        mBinding.uploadBtn.setOnClickListener {
            lifecycleScope.launch {
                // The selection is posted under the "upload" key, and the activity finishes only
                // after the post call returns inside this coroutine.
                FlowEventBus.post("upload", fileAdapter.selectFileList)
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()

        // The permission result arrives later through the callback, while the lines after this
        // call run at once, so a first load starts whatever the outcome.
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Granting reloads every tab with storage access and records the grant in
                        // the default MMKV store.
                        getAllFileData()
                        MMKV.defaultMMKV().encode("Storage_permissions",true)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // Denial only shows a toast, and the tabs keep whatever the unconditional
                        // load below finds.
                        TipsToast.showTips("没有获取到文件读取权限，部分文件讲无法读取")
                    }
                })
        // setData runs before the loads start, so the positions later passed to updateItem refer
        // to localFileTypes.
        fileAdapter.setData(localFileTypes)
        getAllFileData()
    }

    /**
     * Resolves every ACTION_MAIN activity and drops those whose application has FLAG_SYSTEM set.
     * It then looks up each remaining package's info, and distinctBy keeps one PackageInfo per
     * package, since a single package can expose several matching activities.
     */
    private fun initInstallPackagesData():List<PackageInfo> {
        val apkIntent = Intent(Intent.ACTION_MAIN)
        val pm = AppHelper.getApplication().packageManager
        val allExeResolve = pm.queryIntentActivities(apkIntent, PackageManager.MATCH_ALL)

        val notSystemApp = allExeResolve.filter {
            0 == (it.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM)
        }
        return notSystemApp.map {
            packageManager.getPackageInfo(it.activityInfo.packageName, PackageManager.MATCH_ALL)
        }.distinctBy { it.packageName }
    }

    /**
     * Sizes below 1073741824 bytes show in MB and larger ones in GB, each with two decimals and a
     * decimal separator from the default locale. For example, 524288000 gives "500.00 MB" and
     * 2147483648 gives "2.00 GB"; null gives "0MB", while 0 gives "0.00 MB".
     */
    private fun formatFileSize(fileSize: Long?): String {
        return when {
            fileSize == null -> {
                "0MB"
            }
            fileSize < 1073741824 -> {
                String.format("%.2f MB", fileSize / 1048576.toDouble())
            }
            else -> {
                String.format("%.2f GB", fileSize / 1073741824.toDouble())
            }
        }
    }

    /**
     * Scans every row of the external Files collection and keeps only paths that end in ".apk"
     * (case-sensitive) and that the package manager can parse as an archive; rows with a null path
     * are skipped.
     */
    private fun getAllApkFiles():List<String> {
        val files = mutableListOf<String>()
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            null,
            null,
            null
        )?.use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            while (cursor.moveToNext()) {
                val path = cursor.getString(columnIndex)
                if (path != null) {
                    if (!path.endsWith(".apk"))
                        continue

                    val info = AppHelper.getApplication().packageManager.getPackageArchiveInfo(
                        path,
                        PackageManager.GET_ACTIVITIES
                    )
                    if (info != null)
                        files.add(path)
                }
            }
        }
        return files
    }

    /**
     * 查询所有图片
     */
    internal fun getAllImages(): List<String> {
        // Collects the DATA path of every row in the external images collection, in the provider's
        // default order, since no sort order is passed.
        val files = mutableListOf<String>()
        val imageProjection = arrayOf(MediaStore.Images.Media.DATA)

        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        contentResolver.query(
            imageUri,
            imageProjection,
            null,
            null,
            null
        )?.use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val imagePath = cursor.getString(columnIndex)
                files.add(imagePath)
            }
        }
        return files
    }

    /**
     * 查询所有视频
     */
    internal fun getAllVideo(): MutableList<String> {
        // Works like getAllImages but reads the external video collection.
        val files = mutableListOf<String>()
        val videoProjection = arrayOf(MediaStore.Video.Media.DATA)
        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        contentResolver.query(
            videoUri,
            videoProjection,
            null,
            null,
            null
        )?.use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            while (cursor.moveToNext()) {
                val videoPath = cursor.getString(columnIndex)
                files.add(videoPath)
            }
        }

        return files
    }

    /**
     * 查询所有文件
     *
     */
    internal fun getAllFiles(): List<String> {
        // Lists only the top level of external storage, so the files tab holds folders as well as
        // files. A null result from listFiles, which happens when the path is not a directory or
        // an I/O error occurs, gives an empty list.
        val path = Environment.getExternalStorageDirectory().path
        return File(path).listFiles()?.let {files ->
            orderByName(files).map { it.absolutePath }
        } ?: mutableListOf()
    }

    private fun orderByName(files: Array<File>): MutableList<File> {
        val fileList: MutableList<File> = mutableListOf()
        val filesList = files.toMutableList()
        // Directories sort before files, and ties are broken by case-sensitive String.compareTo,
        // so "Zeta" sorts ahead of "alpha".
        Collections.sort(filesList, Comparator { o1: File, o2: File ->
            when {
                o1.isDirectory && o2.isFile -> -1
                o1.isFile && o2.isDirectory -> 1
                else -> o1.name.compareTo(o2.name)
            }
        })
        // Hidden entries, which on Android are names starting with a dot, are removed after
        // sorting.
        for (i in filesList.indices) {
            if (filesList[i].isHidden) continue else fileList.add(filesList[i])
        }
        return fileList
    }

    /**
     * 获取全部文件数据
     */
    private fun getAllFileData() {
        // Starts one coroutine per FileType, so the three queries can run in parallel on
        // Dispatchers.IO. Each result is applied on the main thread, so the adapter and the shared
        // FileType objects are only changed there.
        localFileTypes.forEachIndexed { i: Int, fileType: FileType ->
            when (fileType.type) {
                2 -> {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val files = getAllImages().map {
                                UploadFile(itemType = 2, path = it)
                            }.reversed()
                            Log.d("UploadFileLog", "files:$files")
                            withContext(Dispatchers.Main) {
                                // An empty result leaves the entry untouched, so its file list
                                // stays empty and loadingCompleter keeps its prior value.
                                if (files.isNotEmpty()) {
                                    // The FileType inside localFileTypes is modified in place and
                                    // then handed to updateItem with its index i.
                                    fileType.files = files as MutableList<UploadFile>
                                    fileType.loadingCompleter = true
                                    fileAdapter.updateItem(i, fileType)
                                }
                            }
                        }
                    }
                }
                3 -> {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // Entries keep orderByName's order and are not reversed, unlike images
                            // and videos.
                            val files = getAllFiles().map {
                                UploadFile(itemType = 3, path = it)
                            }
                            withContext(Dispatchers.Main) {
                                if (files.isNotEmpty()) {
                                    fileType.files = files as MutableList<UploadFile>
                                    fileType.loadingCompleter = true
                                    fileAdapter.updateItem(i, fileType)
                                }
                            }
                        }
                    }
                }
                4 -> {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val files = getAllVideo().map {
                                UploadFile(itemType = 4, path = it)
                            }.reversed()
                            Log.d("UploadFileLog","files:$files")
                            withContext(Dispatchers.Main) {
                                if (files.isNotEmpty()) {
                                    fileType.files = files as MutableList<UploadFile>
                                    fileType.loadingCompleter = true

                                    fileAdapter.updateItem(i, fileType)
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
