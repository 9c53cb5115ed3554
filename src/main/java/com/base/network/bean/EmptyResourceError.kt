/*
 * Bare exception subclass with no message; like any Exception it can be wrapped in
 * DownloadResult.Error.
 */
package com.base.network.bean

class EmptyResourceError : Exception()
