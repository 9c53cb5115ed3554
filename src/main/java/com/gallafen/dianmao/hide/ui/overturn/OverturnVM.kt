/*
 * Exposes the overturn flag, kept in the app's preferences DataStore, as a StateFlow that a screen
 * can collect.
 */
package com.gallafen.dianmao.hide.ui.overturn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.config.dataStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OverturnVM(application: Application) : AndroidViewModel(application) {
    /**
     * A missing key reads as false, and so does the time before the first read.
     * WhileSubscribed(5000) keeps the read alive for five seconds after the last collector leaves,
     * so a quick re-collect reuses it.
     */
    private val overturn: StateFlow<Boolean> = application.dataStore.data
        .map { it[Hide.overturnKey()] ?: false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun isOverturn(): StateFlow<Boolean> = overturn
}
