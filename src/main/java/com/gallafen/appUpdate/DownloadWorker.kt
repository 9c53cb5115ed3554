/*
 * Downloads an update file from the URL given as Download_Url input into a cache folder and
 * returns the saved path as output. doWork splits the URL into a Retrofit base and a last path
 * segment, streams the body to disk through FileUtils while publishing progress, and turns the
 * outcome into a DownloadResult. Errors produce a toast and a failed Result, and getForegroundInfo
 * supplies the notification for foreground runs.
 */
package com.gallafen.appUpdate

import android.content.Context
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.base.common.constant.NotificationConfig
import com.base.network.api.FileService
import com.base.network.bean.DownloadResult
import com.base.network.bean.DownloadUrlError
import com.base.network.bean.EmptyResourceError
import com.base.network.utils.FileUtils
import java.io.File
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class DownloadWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = NotificationConfig.builder(context, NotificationConfig.Type.Download)
            .setSmallIcon(com.base.common.R.mipmap.logo)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentText(context.getString(R.string.updataing_text))
            .build()

        return ForegroundInfo(11, notification)
    }

    override suspend fun doWork(): Result {
        // Without a URL the work fails at once, with no toast.
        val downloadUrl = inputData.getString(Download_Url) ?: return Result.failure()
        // For a URL ending in files/app-1.2.apk, the extension is apk and the name built below is
        // app-1.2; a URL without a dot gives an empty extension.
        val fileExtension = downloadUrl.substringAfterLast('.', "")
        var fileName = ""
        if (fileName.isBlank()) {
            val urlPath = downloadUrl.substringAfterLast('/', "")
            val apkName = urlPath.substringBeforeLast('.')
            fileName = apkName
        }
        val outPathParent = File(context.cacheDir.path, "update_apk")
        if (!outPathParent.exists()) {
            outPathParent.mkdirs()
        }
        val file = File(outPathParent, "$fileName.$fileExtension")
        val okClient = OkHttpClient.Builder()
            .connectTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(12, TimeUnit.SECONDS)
            .readTimeout(12, TimeUnit.SECONDS)
            .build()
        // Retrofit needs a base URL ending in a slash; for that URL the base ends in files/ and
        // urlPath is app-1.2.apk.
        val baseUrl = downloadUrl.substringBeforeLast('/', "https://soft.download.example") + "/"
        val urlPath = downloadUrl.substringAfterLast('/', "")
        val downloadResult = if (urlPath.isEmpty()) {
            DownloadResult.Error(DownloadUrlError())
        } else {
            try {
                val service = Retrofit.Builder()
                    .client(okClient)
                    .baseUrl(baseUrl)
                    .build()
                    .create(FileService::class.java)
                val responseBody = service.downloadFile(urlPath)
                if (responseBody == null) {
                    DownloadResult.Error(EmptyResourceError())
                } else if (responseBody.contentLength() == -1L) {
                    DownloadResult.Error(EmptyResourceError())
                } else {
                    // Each progress value that saveFile reports is published under Progress for
                    // observers of this work.
                    FileUtils.saveFile(file, responseBody) {
                        setProgress(workDataOf(Progress to it))
                    }
                    DownloadResult.Success(file.path)
                }
            } catch (e: Exception) {
                // Exceptions from the request or the write become an Error, so a timeout reaches
                // the toast below.
                DownloadResult.Error(e)
            }
        }

        return when (downloadResult) {
            is DownloadResult.Error -> {
                // Toasts must be shown on the main thread.
                withContext(Dispatchers.Main) {
                    val e = downloadResult.exception
                    Toast.makeText(
                        context,
                        when (e) {
                            is SocketTimeoutException -> context.getString(R.string.app_updata_timeout)
                            is EmptyResourceError -> "下载链接无效"
                            else -> context.getString(R.string.updata_fail)
                        },
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Every error returns failure, so WorkManager does not retry.
                Result.failure()
            }
            is DownloadResult.Success -> Result.success(
                workDataOf(
                    Out_Path to downloadResult.outPath
                )
            )
        }
    }

    companion object {

        const val Download_Url = "Download_Url"

        const val Progress = "Progress"

        /**
         * The output key stored is Save_Path, not the constant's name.
         */
        const val Out_Path = "Save_Path"
    }

}
