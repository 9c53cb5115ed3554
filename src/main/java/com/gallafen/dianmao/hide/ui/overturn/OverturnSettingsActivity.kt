/*
 * Settings screen that shows and toggles the overturn feature. The switch mirrors the Boolean flow
 * from OverturnVM.isOverturn(). A tap on the group negates the flow's current value and saves it
 * through Hide.setOverturn. It then starts or stops OverturnService at once, without waiting for
 * the save.
 */
package com.gallafen.dianmao.hide.ui.overturn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.databinding.ActivityOverturnSettingsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class OverturnSettingsActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OverturnSettingsActivity::class.java))
        }
    }

    /**
     * viewModels() scopes the model to this activity, so it survives configuration changes.
     */
    private val data: OverturnVM by viewModels()

    lateinit var bind: ActivityOverturnSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityOverturnSettingsBinding.inflate(layoutInflater)
        setContentView(bind.root)

        lifecycleScope.launch(Dispatchers.IO) {
            // flowWithLifecycle collects only while the activity is at least STARTED.
            // distinctUntilChanged drops repeated values. The view update is switched to Main
            // because collection runs on IO.
            data.isOverturn().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged().collectLatest {
                    withContext(Dispatchers.Main) {
                        bind.switch3.isSelected = it
                    }
                }
        }

        bind.overturnGroup.setOnClickListener {
            val newState = !data.isOverturn().value
            lifecycleScope.launch(Dispatchers.IO) {
                // The save runs on IO in the background. The service call below happens
                // immediately on the main thread.
                Hide.setOverturn(this@OverturnSettingsActivity, newState)
            }
            if (newState) {
                // If the service is already running, startService only delivers another
                // onStartCommand. stopService leads to onDestroy, which unregisters the sensor
                // listener.
                startService(
                    Intent(
                        this@OverturnSettingsActivity,
                        OverturnService::class.java
                    )
                )
            } else {
                stopService(
                    Intent(
                        this@OverturnSettingsActivity,
                        OverturnService::class.java
                    )
                )
            }
        }
    }

}
