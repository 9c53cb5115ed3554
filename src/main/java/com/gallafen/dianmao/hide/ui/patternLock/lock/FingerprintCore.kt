/*
 * Wraps a single FingerprintManager authentication. setFingerprintManager stores the listener and,
 * when hardware and an enrolled finger exist, starts listening with a fresh CancellationSignal.
 * The private callback then forwards each system result to that listener. onDestroy cancels the
 * signal and drops the listener, so later results reach nobody. The manager is null when the
 * system offers no fingerprint service, and then listening never starts.
 */
package com.gallafen.dianmao.hide.ui.patternLock.lock

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal

/**
 * Runs one fingerprint authentication with Android's FingerprintManager and reports the outcome to
 * an IFingerprintResultListener.
 */
@Suppress("DEPRECATION")
class FingerprintCore(context: Context) {

    /**
     * onStartAuthenticateResult tells whether listening began; onAuthenticateFailed receives both
     * system help codes and reports of an unrecognised finger.
     */
    interface IFingerprintResultListener {
        fun onAuthenticateSuccess()
        fun onStartAuthenticateResult(isSuccess: Boolean)
        fun onAuthenticateFailed(helpId: Int)
        fun onAuthenticateError(errMsgId: Int, errString: CharSequence)
    }

    private val manager: FingerprintManager? =
        context.getSystemService(FingerprintManager::class.java)
    private var cancellationSignal: CancellationSignal? = null
    private var listener: IFingerprintResultListener? = null

    private val callback = object : FingerprintManager.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
            listener?.onAuthenticateSuccess()
        }

        // A finger that was read but not recognised reports help id 0.
        override fun onAuthenticationFailed() {
            listener?.onAuthenticateFailed(0)
        }

        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
            listener?.onAuthenticateFailed(helpCode)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            // A null message is replaced because the listener's parameter is non-null.
            listener?.onAuthenticateError(errorCode, errString ?: "")
        }
    }

    /** Stores the listener and starts listening for a finger when the device has one enrolled. */
    fun setFingerprintManager(listener: IFingerprintResultListener?) {
        this.listener = listener
        val canStart = manager != null && manager.isHardwareDetected && manager.hasEnrolledFingerprints()
        if (canStart) {
            cancellationSignal = CancellationSignal()
            // No crypto object, flags 0 and a null handler: the authentication is not bound to any
            // key.
            manager!!.authenticate(null, cancellationSignal, 0, callback, null)
        }
        // Called whether or not listening began, so the caller learns when there is no hardware or
        // no enrolled finger.
        listener?.onStartAuthenticateResult(canStart)
    }

    fun onDestroy() {
        cancellationSignal?.cancel()
        cancellationSignal = null
        listener = null
    }
}
