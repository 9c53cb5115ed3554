/*
 * Pairs an upload URL and md5 value with the file they belong to.
 */
package com.base.common.model

data class UploadFileUrl(val upload_url: String,
                    val fildmd5:String,
                    val file: UploadFile)
