package com.gallafen.dianmao.hide.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The one preferences store of the hide module (password, pattern, overturn, hide-task).
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "hide_settings")
