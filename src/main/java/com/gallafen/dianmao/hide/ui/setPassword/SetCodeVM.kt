/*
 * Maps each DataStore snapshot to a CodeInfo through Hide.getCodeInfo and exposes the result as a
 * StateFlow.
 */
package com.gallafen.dianmao.hide.ui.setPassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.base.common.model.CodeInfo
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.config.dataStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SetCodeVM(application: Application) : AndroidViewModel(application) {
    /**
     * Starts as null until the first snapshot is mapped, and upstream collection stops 5 s after
     * the last collector leaves.
     */
    val codeInfo: StateFlow<CodeInfo?> = application.dataStore.data.map {
        Hide.getCodeInfo(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
