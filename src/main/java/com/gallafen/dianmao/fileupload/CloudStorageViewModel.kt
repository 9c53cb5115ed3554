/*
 * Queues cloud-drive uploads in UploadFileRepository and starts UploadFileService to perform them.
 * The service learns which file to upload only from its MD5. uploadFile either adds a new entry or
 * reuses the stored entry with the same MD5, then passes the target url and podId in the service
 * intent. The list loaders read straight from that repository, and getCloudStorageSize fetches pod
 * parameters through ApiManager into LiveData for observers.
 */
package com.gallafen.dianmao.fileupload

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.common.model.CloudFile
import com.base.common.model.PodParameter
import com.base.common.model.UploadFile
import com.base.common.model.UploadFileUrl
import com.base.framework.event.SingleLiveEvent
import com.base.framework.helper.AppHelper
import com.base.network.callback.IApiErrorCallback
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel
import com.gallafen.dianmao.fileupload.service.UploadFileService
import java.io.File
import java.io.FileInputStream
import java.security.DigestInputStream
import java.security.MessageDigest
import kotlinx.coroutines.launch

class CloudStorageViewModel : BaseViewModel() {
    val uploadUrl = MutableLiveData<UploadFileUrl>()

    /**
     * 上传云盘文件
     */
    fun uploadFile(uploadFile: UploadFile, url: String, podId: String) {
        var currentFile = uploadFile
        // A new entry is added only when reload is false and no stored file has this MD5; a reload
        // or a repeated MD5 reuses the existing entry instead of adding a second one.
        if (!uploadFile.reload && UploadFileRepository.getUploadFileByMd5(uploadFile.md5) == null) {
            Log.d("UploadFile", "无文件")
            //添加进uploadList并上传文件
            addUploadFile(uploadFile)
        } else {
            val fileFromList = UploadFileRepository.getUploadFileByMd5(uploadFile.md5)
            if (fileFromList != null) {
                currentFile = fileFromList
            }
            Log.d("UploadFile", "有文件:${currentFile.md5}")
        }
        // Both the passed object and the stored one get reload cleared, because they may be
        // different instances.
        uploadFile.reload = false
        currentFile.reload = false
        AppHelper.getApplication().let {
            val startUploadService = Intent(it, UploadFileService::class.java).also { start ->
                start.putExtra("url", url)
                start.putExtra("podId", podId)
                start.putExtra(
                    "uploadFileMD5",
                    currentFile.md5
                )
            }
            viewModelScope.launch {
                it.startService(startUploadService)
            }
        }
    }

    /**
     * 加载上传文件列表
     */
    fun loadUploadList(): List<UploadFile> {
        return UploadFileRepository.getUploadList()
    }

    /**
     * 加载已完成文件列表
     */
    fun loadCompleteFile(): List<CloudFile> {
        return UploadFileRepository.getCloudFileList()
    }

    /**
     * 添加文件到uploadList
     */
    private fun addUploadFile(file: UploadFile) {
        UploadFileRepository.addUploadFile(file)
    }

    /**
     * 计算文件的MD5值
     */
    private fun calculateMD5(file: File): String {
        // Returns an empty string when the path is missing, is not a regular file, or reading it
        // throws.
        if (file.exists() && file.isFile) {
            try {
                val buffer = ByteArray(8192) // 这里设置一个缓冲区大小，根据实际情况调整
                val messageDigest = MessageDigest.getInstance("MD5")
                DigestInputStream(FileInputStream(file), messageDigest).use { dis ->
                    while (dis.read(buffer) > 0);
                    return toHex(messageDigest.digest())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * 将字节数组转换为16进制字符串
     */
    private fun toHex(bytes: ByteArray): String {
        // Each byte becomes two lowercase hex digits, so a 16-byte MD5 digest starting with byte
        // 0x0f gives a 32-character string starting "0f".
        return bytes.joinToString("") { "%02x".format(it) }
    }

    val cloudStorageSizeLiveData = MutableLiveData<PodParameter>()

    fun getCloudStorageSize() {
        // On success the PodParameter is set on cloudStorageSizeLiveData; the error callback
        // overrides nothing.
        launchUIWithResult({
            ApiManager.api.getPodParameter()
        }, object : IApiErrorCallback {

        }, {
            cloudStorageSizeLiveData.value = it
        })
    }

    val cloudStorageCloudFiles = MutableLiveData<List<CloudFile>>()

    val deleteFileLiveData = SingleLiveEvent<Boolean>()

    val installLiveData = SingleLiveEvent<String>()
}
