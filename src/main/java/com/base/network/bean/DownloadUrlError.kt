/*
 * Exception subclass with no message or cause, so callers can tell it apart only by its class.
 */
package com.base.network.bean

class DownloadUrlError : Exception()
