/*
 * Exposes the saved password from the app's DataStore as a StateFlow whose initial value is an
 * empty string.
 */
package com.gallafen.dianmao.hide.ui.setHide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.config.dataStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SetHideVM(application: Application) : AndroidViewModel(application) {
    val password: StateFlow<String> = application
        .dataStore
        .data
        .map {
            // A missing key also maps to an empty string, so collectors cannot tell an unset
            // password from one still loading.
            it[Hide.passwordKey()] ?: ""
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
}
