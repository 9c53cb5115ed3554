/*
 * Exposes the stored hide-task flag as a StateFlow that reads false when the key is missing and
 * starts as false before the first read. Its upstream stays active for 5000 ms after the last
 * collector stops.
 */
package com.gallafen.dianmao.hide.ui.hideTask

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.config.dataStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HideTaskVM(application: Application) : AndroidViewModel(application) {
    val isHideTask: StateFlow<Boolean> = application.dataStore.data
        .map { it[Hide.hideTaskKey()] ?: false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
}
