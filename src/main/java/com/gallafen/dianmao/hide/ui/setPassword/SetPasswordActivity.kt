/*
 * Hosts the nested navigation graph for setting a password and sends both the on-screen back
 * button and system back through one handler. start packs the extras that SetPasswordVM reads from
 * its SavedStateHandle. Leaving the last page finishes the screen. When launched from the guide,
 * leaving also turns off the hide-guide setting and opens the main screen, the toolbar icon
 * follows the destination, and a background check fills isShowHide.
 */
package com.gallafen.dianmao.hide.ui.setPassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.base.common.provider.MainServiceProvider
import com.base.network.api.apiImpl.HideImpl
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.config.SPConfig
import com.gallafen.dianmao.hide.databinding.ActivitySetPasswordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetPasswordActivity : AppCompatActivity() {
    companion object {
        const val From_Guide = "From_Guide"
        const val Hide_Icon_Index = "Hide_Icon_Index"

        /**
         * 界面跳转
         * @param fromGuide 从哪来
         */
        fun start(context: Context, hideIconIndex: Int = -1, fromGuide: Boolean = false) {
            val intent = Intent(context, SetPasswordActivity::class.java)
            // These keys must match the ones SetPasswordVM reads. An index of -1 stands for no
            // icon chosen.
            intent.putExtra(From_Guide, fromGuide)
            intent.putExtra(Hide_Icon_Index, hideIconIndex)
            context.startActivity(intent)
        }
    }

    private val data by viewModels<SetPasswordVM>()

    private lateinit var bind: ActivitySetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(bind.root)

        // Pops the nested navigation; when nothing is left, closes the screen
        fun back() {
            val fc = findNavController(R.id.fragments_set_password)
            // popBackStack returns false on the graph's start page, so the activity only closes
            // there.
            if (!fc.popBackStack()) {
                finish()
                if (data.fromGuide) {
                    SPConfig.setShowHideGuide(false)
                    MainServiceProvider.toMain(this@SetPasswordActivity)
                }
            }
        }

        bind.back3.setOnClickListener { back() }
        // This callback is always enabled, so system back never finishes the activity directly and
        // takes the same path as back3.
        onBackPressedDispatcher.addCallback {
            back()
        }
        val fc = findNavController(R.id.fragments_set_password)
        fc.addOnDestinationChangedListener { _, destination, _ ->
            if (data.fromGuide) {
                // The first page shows close, because going back there leaves the flow, and deeper
                // pages show back.
                val resId = if (destination.id == R.id.firstWordFragment) {
                    R.drawable.ic_close
                } else {
                    R.drawable.ic_back
                }
                bind.back3.setImageResource(resId)
            }
        }
        // Runs on IO to keep the check off the main thread, and the result is stored in the view
        // model field.
        lifecycleScope.launch(Dispatchers.IO) {
            if (data.fromGuide) {
                data.isShowHide = HideImpl.isShowHideFunction(this@SetPasswordActivity)
            }
        }
    }
}
