/*
 * Shows a settings screen whose switch mirrors HideTaskVM's boolean, while tapping the row flips
 * that value. The new value goes to Hide.setHideTask on an IO coroutine and to
 * Hide.setAppExcludeFromRecent at once on the main thread. The switch itself changes only when the
 * view model's flow emits the new value.
 */
package com.gallafen.dianmao.hide.ui.hideTask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.databinding.ActivityHideTaskSettingsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HideTaskSettingsActivity : AppCompatActivity() {
    lateinit var bind: ActivityHideTaskSettingsBinding
    private val data: HideTaskVM by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       bind= ActivityHideTaskSettingsBinding.inflate(layoutInflater)
        setContentView(bind.root)




       // Collects off the main thread but touches the view only on Main. flowWithLifecycle pauses
       // collection below STARTED, and distinctUntilChanged skips repeated values.
       lifecycleScope.launch(Dispatchers.IO) {
           data.isHideTask
               .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
               .distinctUntilChanged()
               .collectLatest { isHideTask ->
                   withContext(Dispatchers.Main) {
                       bind.switch4.isSelected = isHideTask
                   }
               }
       }
        bind.hideTaskGroup.setOnClickListener {
            // Taken from the flow's current value, which is false until the stored value loads, so
            // a tap before then yields true.
            val newState = !data.isHideTask.value
            lifecycleScope.launch(Dispatchers.IO) {
                Hide.setHideTask(this@HideTaskSettingsActivity, newState)
            }
            Hide.setAppExcludeFromRecent(this, newState)
        }
    }
    companion object{
        fun  start(context: Context){
            val intent = Intent(context, HideTaskSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
