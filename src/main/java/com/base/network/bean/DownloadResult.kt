/*
 * Outcome of a download: either the output file path or the exception that stopped it.
 */
package com.base.network.bean

sealed class DownloadResult {
    class Success(val outPath: String): DownloadResult()
    class Error(val exception: Exception): DownloadResult()
}
