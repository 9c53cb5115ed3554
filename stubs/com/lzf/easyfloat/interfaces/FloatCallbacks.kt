// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): only the members the app calls.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {

    class Builder {
        var createdResult: ((Boolean, String?, View?) -> Unit)? = null
            private set

        /** Called once the float is shown: (isCreated, message, view). */
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdResult = action
        }
    }
}
