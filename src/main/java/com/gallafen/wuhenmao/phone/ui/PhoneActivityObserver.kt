/*
 * Wraps a lambda as an Observer that passes each changed value straight to it, so its identity
 * follows the wrapped lambda.
 */
package com.gallafen.wuhenmao.phone.ui

import androidx.lifecycle.Observer

class PhoneActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is PhoneActivityObserver && function == other.function
    }

    /**
     * Hashes the lambda so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
