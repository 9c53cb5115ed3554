package com.base.network.utils

import okhttp3.ResponseBody
import java.io.File

object FileUtils {

    /**
     * Writes body to file, calling onProgress with the percent written each time it changes.
     */
    suspend fun saveFile(file: File, body: ResponseBody, onProgress: suspend (Int) -> Unit) {
        val total = body.contentLength()
        var written = 0L
        var lastPercent = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8 * 1024)
                var read = input.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    written += read
                    val percent = (written * 100 / total).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        onProgress(percent)
                    }
                    read = input.read(buffer)
                }
            }
        }
    }
}
