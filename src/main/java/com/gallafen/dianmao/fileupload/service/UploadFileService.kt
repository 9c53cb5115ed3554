/*
 * An Android service that clients can both bind to and start. Binding returns MyBinder, whose
 * getService hands back this instance so callers can observe the three SingleLiveEvent fields for
 * progress, completion and failure. A start intent carries a pod id, an upload file MD5 that is
 * looked up in UploadFileRepository, and a url. Coroutines belong to an IO scope that onDestroy
 * cancels.
 */
package com.gallafen.dianmao.fileupload.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.base.common.model.UploadFile
import com.base.framework.event.SingleLiveEvent
import com.gallafen.dianmao.fileupload.UploadFileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class UploadFileService : Service() {
    /**
     * The scope has its own Job, so cancelling it stops every coroutine launched here.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + Job())
    private val binder = MyBinder()
    private var podId : String ?= null
    val updateProcess = SingleLiveEvent<UploadFile>()
    val uploadCompleteFile = SingleLiveEvent<UploadFile>()
    val uploadFailFile = SingleLiveEvent<UploadFile>()
    inner class MyBinder : Binder() {
        fun getService(): UploadFileService = this@UploadFileService
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra leaves podId as an empty string rather than null.
        podId = intent?.getStringExtra("podId")?:""
        var uploadFile = intent?.getStringExtra("uploadFileMD5")?.let { UploadFileRepository.getUploadFileByMd5(it) }
        var url = intent?.getStringExtra("url")

        if (uploadFile != null && url != null){
            uploadFile.file.length()
        }
        // If the system kills the process, the service is not recreated until a new start request
        // arrives.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }




}
