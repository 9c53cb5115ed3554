/*
 * Shows a pod's cloud storage in three tabs, images, videos and files, each holding pending
 * uploads and uploaded cloud files, plus a usage bar. initView subscribes to the "upload" event
 * and injects podId. It also wires the tabs, listeners and observers. initData then fills the tab
 * lists from the view model. Files arriving on the "upload" event are hashed on IO, added to their
 * tab's pending list and pushed through VePhoneEngine's FileExchange. Each push gets its own
 * listener, which tracks progress, moves completed files into the cloud list and
 * UploadFileRepository, and refreshes the storage size. The observers, listeners and push
 * callbacks all mutate the same localFileTypes lists, which the adapter renders.
 */
package com.gallafen.dianmao.fileupload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.dialog.MessageDialog
import com.base.common.model.CloudFile
import com.base.common.model.FileType
import com.base.common.model.UploadFile
import com.base.common.provider.UserServiceProvider
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.event.FlowEventBus
import com.base.framework.toast.TipsToast
import com.base.framework.utils.StatusBarSettingHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.gallafen.dianmao.fileupload.adapter.CloudStorageAdapter
import com.gallafen.dianmao.fileupload.databinding.ActivitCloudStorageBinding
import com.tencent.mmkv.MMKV
import com.volcengine.cloudphone.apiservice.FileExchange
import com.volcengine.phone.VePhoneEngine
import java.io.File
import java.security.DigestInputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudStorageActivity :
    BaseMvvmActivity<ActivitCloudStorageBinding, CloudStorageViewModel>() {
    /**
     * Filled by the injector from the "podId" extra, which start puts on the intent.
     */
    lateinit var podId: String
    val cloudStorageAdapter = CloudStorageAdapter()
    private var fileList: List<UploadFile> = ArrayList()
    /**
     * Tab order is image (type 2), video (type 4), file (type 3), so every routing `when` in this
     * class maps type 2 to index 0, type 4 to index 1 and type 3 to index 2.
     */
    val localFileTypes = mutableListOf(
        FileType("图片", 2, ArrayList()),
        FileType("视频", 4, ArrayList()),
        FileType("文件", 3, ArrayList()),
    )
    private val vePhoneEngine = VePhoneEngine.getInstance()

    companion object {
        fun start(context: Context, podId: String) {
            val intent = Intent(context, CloudStorageActivity::class.java)
            intent.putExtra("podId", podId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        subscribeEvent()
        // The injector reads podId as the default for getString, and reading an uninitialized
        // lateinit throws UninitializedPropertyAccessException, so the field gets a value first.
        podId = ""
        ARouter.getInstance().inject(this)
        getMBinding().fileSelectPage.adapter = cloudStorageAdapter
        // Each tab's label is the title of the adapter item at that position.
        TabLayoutMediator(getMBinding().tabs, getMBinding().fileSelectPage) { tab, position ->
            tab.text = cloudStorageAdapter.getItem(position)?.title
        }.attach()
        initListener()
        initObserver()
        getMBinding().titleBar.setRootBg(Color.parseColor("#FFFFFF"))
        getMBinding().titleBar.setMiddleTextColor(Color.parseColor("#000000"))
        getMBinding().titleBar.setLeftImageResource(R.drawable.ic_white_back)
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, true)

    }

    private fun initObserver() {
        // Replaces each tab's cloud list with fresh lists built from the emitted data. Items whose
        // itemType is not 2, 3 or 4 are dropped, and null data leaves all three tabs empty.
        getMViewModel().cloudStorageCloudFiles.observe(this) { data ->
            val images = ArrayList<CloudFile>()
            val videos = ArrayList<CloudFile>()
            val files = ArrayList<CloudFile>()
            data?.forEach {
                when (it.itemType) {
                    2 -> images.add(it)
                    3 -> files.add(it)
                    4 -> videos.add(it)
                }

            }
            localFileTypes[0].cloudStorageFiles = images
            localFileTypes[1].cloudStorageFiles = videos
            localFileTypes[2].cloudStorageFiles = files
            cloudStorageAdapter.notifyDataSetChanged()
            getMBinding().fileSelectPage.requestLayout()
        }
        getMViewModel().cloudStorageSizeLiveData.observe(this) { data ->
            getMBinding().totalValueTv.text = " / ${data?.data_size}GB"
            getMBinding().useValueTv.text = "${data?.data_size_used}GB"
            val size = data?.data_size ?: 0f
            val used = data?.data_size_used ?: 0f
            // With 10 GB total and 2.5 GB used, per is 25.0, so the bar shows 25. With 9 and 3,
            // per is 33.33 and toInt truncates it to 33.
            val per = used / size * 100
            getMBinding().progressBar.progress = per.toInt()
            Log.d("lsce===>", used.toString())
            Log.d("lsce===>", size.toString())
            Log.d("lsce===>", per.toString())
            // A used value of zero shows "0%" directly instead of the computed percentage.
            if (used == 0f) {
                getMBinding().percentValueTv.text = "0%"
            } else {
                getMBinding().percentValueTv.text = "${per.toInt()}%"
            }
        }
    }

    private fun initListener() {
        getMBinding().uploadBtn.setOnClickListener {
            // A null diff_time and a diff_time of 1 or less both show the expiry toast. Only
            // values above 1 open the upload flow.
            val deviceInfo = UserServiceProvider.getUserInfo()?.device_data?.diff_time
            if (deviceInfo == null) {
                TipsToast.showTips("云机已到期")
            } else {
                if (deviceInfo > 1) {
                    // Only reads the "Storage_permissions" flag, defaulting to false. While it is
                    // unset, the dialog appears first, and only its confirm button continues to
                    // UploadFileActivity.
                    val hasPermission = MMKV.defaultMMKV().decodeBool("Storage_permissions", false)
                    if (!hasPermission) {
                        val builder: MessageDialog.Builder = MessageDialog.Builder(this)
                        builder.setTitle("开启存储权限")
                        builder.setMessage("允许无痕猫“访问所有文件“\n以保证私密导入功能正常使用")
                        builder.setMessageTxtColor(Color.parseColor("#FFFFFF"))
                        builder.setCancel(null)
                        builder.setCancelable(false)
                        builder.setConfirm("前往设置")
                        builder.setCancel("暂不开启")
                        builder.setCanceledOnTouchOutside(false)
                        builder.setonConfirmListener { dialog ->
                            dialog?.dismiss()
                            UploadFileActivity.start(this)
                        }
                        builder.setonCancelListener { dialog ->
                            dialog?.dismiss()
                        }
                        builder.create().show()
                    } else {
                        UploadFileActivity.start(this)
                    }
                } else {
                    TipsToast.showTips("云机已到期")
                }
            }

        }
        // A retry pushes just that one item again, with a new listener, through the same path as a
        // fresh upload.
        cloudStorageAdapter.onReloadClick = {
            startUpload(listOf(it))
        }
        // After removing the record, the three cloud lists are cleared in place and refilled from
        // loadCompleteFile. The FileType objects the adapter holds stay the same instances; only
        // their contents change.
        cloudStorageAdapter.onDeleteClick = { type, cloudFile ->
            UploadFileRepository.removeCloudFile(cloudFile)
            localFileTypes[0].cloudStorageFiles.clear()
            localFileTypes[1].cloudStorageFiles.clear()
            localFileTypes[2].cloudStorageFiles.clear()
            getMViewModel().loadCompleteFile().map {
                when (it.itemType) {
                    2 -> {
                        localFileTypes[0].cloudStorageFiles.add(it)

                    }

                    3 -> {
                        localFileTypes[2].cloudStorageFiles.add(it)
                    }

                    4 -> {
                        localFileTypes[1].cloudStorageFiles.add(it)
                    }

                    else -> {}
                }
            }
            cloudStorageAdapter.setData(localFileTypes)
            lifecycleScope.launch {
                // lifecycleScope dispatches on the main thread and stops running once the activity
                // is destroyed.
                withContext(Dispatchers.Main) {
                    cloudStorageAdapter.notifyDataSetChanged()
                    getMBinding().fileSelectPage.requestLayout()
                }
            }

        }

    }

    override fun initData() {
        super.initData()
        getMViewModel().getCloudStorageSize()
        // Pending items loaded here are marked reload, the same flag onError sets, so they show
        // the retry control rather than resuming on their own.
        getMViewModel().loadUploadList().map {
            it.reload = true
            when (it.itemType) {
                2 -> {
                    localFileTypes[0].files.add(it)

                }

                3 -> {
                    localFileTypes[2].files.add(it)
                }

                4 -> {
                    localFileTypes[1].files.add(it)
                }

                else -> {}
            }
        }
        getMViewModel().loadCompleteFile().map {
            when (it.itemType) {
                2 -> {
                    localFileTypes[0].cloudStorageFiles.add(it)

                }

                3 -> {
                    localFileTypes[2].cloudStorageFiles.add(it)
                }

                4 -> {
                    localFileTypes[1].cloudStorageFiles.add(it)
                }

                else -> {}
            }
        }
        // The adapter is given the lists only after both the pending and the completed items have
        // been routed into them.
        cloudStorageAdapter.setData(localFileTypes)
        localFileTypes.forEachIndexed { index, fileType ->
            when (fileType.type) {
                2 -> {
                    fileList.forEach {
                        if (it.itemType == 2) {
                            cloudStorageAdapter.updateItem(index, fileType)
                        }
                    }
                }

                3 -> {
                    fileList.forEach {
                        if (it.itemType == 3) {
                            cloudStorageAdapter.updateItem(index, fileType)
                        }
                    }
                }

                4 -> {
                    fileList.forEach {
                        if (it.itemType == 4) {
                            cloudStorageAdapter.updateItem(index, fileType)
                        }
                    }
                }
            }
        }

    }

    /**
     * Holds the event subscription so that onDestroy can cancel it.
     */
    private var job: Job? = null
    private fun subscribeEvent() {
        job = lifecycleScope.launch {
            FlowEventBus.subscribe<List<UploadFile>>(lifecycle, "upload") {
                // Hashing reads every file in full, so it runs on IO. The adapter's lists, the UI
                // refresh and the push then switch back to Main.
                launch(Dispatchers.IO) {
                    // The md5 has to be set before startUpload. onProgress finds the repository
                    // entry by md5, and onComplete stores it in the CloudFile.
                    it.forEach { uploadFile -> uploadFile.md5 = calculateMD5(uploadFile.file) }
                    withContext(Dispatchers.Main) {
                        it.forEach { uploadFile ->
                            when (uploadFile.itemType) {
                                2 -> {
                                    localFileTypes[0].files.add(uploadFile)
                                }

                                3 -> {
                                    localFileTypes[2].files.add(uploadFile)
                                }

                                4 -> {
                                    localFileTypes[1].files.add(uploadFile)
                                }
                            }

                        }
                        cloudStorageAdapter.notifyDataSetChanged()
                        // The files are pushed only after they are in the tab lists, so progress
                        // updates land on items that are already displayed.
                        startUpload(it)
                    }

                }
            }
        }
    }

    fun startUpload(files: List<UploadFile>) {
         // When the engine has no FileExchange, the file is not pushed and stays pending at its
         // current progress.
         files.forEach { uploadFile ->
            val fileExchange: FileExchange? = vePhoneEngine.fileExchange
            if (fileExchange != null) {
                // Every file goes to the same target directory on the cloud phone,
                // /sdcard/TweenMax/.
                fileExchange.startPushFile(
                    uploadFile.file,
                    File("/sdcard/TweenMax/"),
                    createPushFileListener(uploadFile)
                )
            }
        }
    }

    private fun createPushFileListener(uploadFile: UploadFile): FileExchange.IPushFileListener {
        // Each pushed file gets its own listener capturing its UploadFile, so all callbacks update
        // that one object.
        return object : FileExchange.IPushFileListener {
            override fun onStart(file: File) {
                Log.d("uploadWHM", "start")
            }

            override fun onProgress(file: File, progress: Int) {
                Log.d("uploadWHM", "onProgress:" + progress)
                uploadFile.uploadProcess = progress
                // The repository copy is matched by md5 and updated too. If no entry matches, only
                // the displayed item changes.
                UploadFileRepository.getUploadFileByMd5(uploadFile.md5)?.let {
                    it.uploadProcess = progress
                }
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // Going through lifecycleScope puts the refresh on the main thread
                        // whatever thread invokes the callback, and skips it after the activity is
                        // destroyed.
                        cloudStorageAdapter.notifyDataSetChanged()
                    }
                }


            }

            override fun onComplete(file: File) {
                Log.d("uploadWHM", "onComplete")
                // A finished file leaves its tab's pending list and becomes a CloudFile in the
                // same tab. The CloudFile carries the type name "image", "file" or "video", the
                // file's size, a 1 and the md5, and is also persisted through
                // UploadFileRepository.
                when (uploadFile.itemType) {
                    2 -> {
                        localFileTypes[0].files.remove(uploadFile)
                        val cloudFile = CloudFile(
                            "image",
                            uploadFile.file.name ?: "",
                            uploadFile.size,
                            1,
                            uploadFile.md5
                        )
                        localFileTypes[0].cloudStorageFiles.add(
                            cloudFile
                        )
                        UploadFileRepository.addCloudFile(
                            cloudFile
                        )
                    }

                    3 -> {
                        localFileTypes[2].files.remove(uploadFile)
                        val cloudFile = CloudFile(
                            "file",
                            uploadFile.file.name ?: "",
                            uploadFile.size,
                            1,
                            uploadFile.md5
                        )
                        localFileTypes[2].cloudStorageFiles.add(
                            cloudFile
                        )
                        UploadFileRepository.addCloudFile(
                            cloudFile
                        )
                    }

                    4 -> {
                        localFileTypes[1].files.remove(uploadFile)
                        val cloudFile = CloudFile(
                            "video",
                            uploadFile.file.name ?: "",
                            uploadFile.size,
                            1,
                            uploadFile.md5
                        )
                        localFileTypes[1].cloudStorageFiles.add(
                            cloudFile
                        )
                        UploadFileRepository.addCloudFile(
                            cloudFile
                        )
                    }
                }
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        cloudStorageAdapter.notifyDataSetChanged()
                    }
                }
                // Asks again for the storage size so the usage bar can reflect the newly stored
                // file.
                getMViewModel().getCloudStorageSize()

            }

            override fun onError(file: File, errorCode: Int) {
                Log.d("uploadWHM", "errorCode:" + errorCode)
                // The item stays pending with its retry button ("重新上传", shown at progress 0).
                uploadFile.uploadProcess = 0
                uploadFile.reload = true
                TipsToast.showTips("${file.name}上传失败")
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        cloudStorageAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onCancel(file: File) {
            }

        }
    }


    private fun unsubscribeEvent() {
        // Cancelling the job ends the "upload" subscription, so no later events reach this
        // destroyed activity.
        job?.cancel()
    }

    override fun onDestroy() {
        unsubscribeEvent()
        super.onDestroy()
    }

    // 对外方法：传入 File，返回 MD5
    fun calculateMD5(file: File): String {
        // A missing path or a directory yields an empty string, and so does any exception while
        // reading.
        if (!file.exists() || !file.isFile) return ""

        return try {
            val buffer = ByteArray(8192)
            val digest = MessageDigest.getInstance("MD5")

            file.inputStream().use { fis ->
                DigestInputStream(fis, digest).use { dis ->
                    while (true) {
                        // DigestInputStream feeds each chunk it reads into the digest, so the
                        // buffer's contents are never used. A 20000-byte file reads 8192, 8192 and
                        // 3616 bytes, then -1 ends the loop.
                        val bytesRead = dis.read(buffer)
                        if (bytesRead <= 0) break
                    }
                    toHex(digest.digest())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun toHex(bytes: ByteArray): String {
        // Each byte becomes two lowercase hex digits, with negative bytes printed as their
        // unsigned value (-85 gives "ab"), so a 16-byte MD5 yields 32 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
