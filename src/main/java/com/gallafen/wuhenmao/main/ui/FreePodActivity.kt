/*
 * Shows a looping video ad with a play/pause toggle, plus buttons to pay, to claim a free pod, or
 * to close. The ad URI is requested in initData, and the player is built only when adLive delivers
 * it. A successful claim on freeLive refreshes user info from the network, opens the phone screen
 * and closes this one. If the user's get_free_pod is 0, the claim button starts disabled and
 * greyed out.
 */
package com.gallafen.wuhenmao.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.base.common.provider.PayServiceProvider
import com.base.common.provider.PhoneServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.ext.updateVisibility
import com.gallafen.wuhenmao.main.R
import com.gallafen.wuhenmao.main.databinding.ActivityFreePodBinding
import com.gallafen.wuhenmao.main.ui.viewmodel.FreePodViewModel
import kotlinx.coroutines.launch

class FreePodActivity : BaseMvvmActivity<ActivityFreePodBinding, FreePodViewModel>() {
    private var realToMain = false
    /**
     * Assigned only in the adLive observer; onDestroy checks it before releasing.
     */
    private lateinit var player: ExoPlayer
    override fun initView(savedInstanceState: Bundle?) {
        realToMain = intent.getBooleanExtra("realToMain", false)
        UserServiceProvider.getUserInfo()?.let {
            // Only an explicit 0 disables the claim button; a null user info leaves it enabled.
            if (it.get_free_pod == 0) {
                mBinding.getFreePhoneBtn.isEnabled = false
                mBinding.getFreePhoneBtn.setBackgroundResource(R.drawable.shape_capsule_color_4e4e6d)
                mBinding.getFreePhoneBtn.setTextColor(Color.parseColor("#9D9FA8"))
                mBinding.getFreePhoneBtn.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.mipmap.ic_can_not_free), null, null, null
                )

            }
        }
        initListener()
        initObserve()
    }

    override fun initData() {
        super.initData()
        mViewModel.getAdUri()
    }

    private fun initObserve() {
        mViewModel.adLive.observe(this) {
            // REPEAT_MODE_ONE loops the single ad item, and play() sets playWhenReady to true, so
            // the play button is hidden at first.
            player = ExoPlayer.Builder(this).build().apply {
                setMediaItem(MediaItem.fromUri(it.video_src))
                prepare()
                repeatMode = Player.REPEAT_MODE_ONE
                play()
            }
            // The play button is shown only while the player is paused, i.e. playWhenReady is
            // false.
            mBinding.playBtn.updateVisibility(!player.playWhenReady)
            player.setVideoTextureView(mBinding.playerView)
        }
        mViewModel.freeLive.observe(this) {
            if (it == true) {
                // The steps run in order inside one lifecycle-scoped coroutine: refresh user info,
                // open the phone screen, then finish this activity.
                lifecycleScope.launch {
                    UserServiceProvider.updateUserInfoByNet()
                    PhoneServiceProvider.toPhone(this@FreePodActivity)
                    finish()
                }

            }
        }
    }

    private fun initListener() {
        mBinding.playBtn.setOnClickListener {
            // Toggles on playWhenReady rather than on the actual playing state, so a buffering
            // player still counts as playing.
            if (player.playWhenReady) {
                player.pause()
            } else {
                player.play()
            }
            mBinding.playBtn.updateVisibility(!player.playWhenReady)
        }
        // Leaves this screen for the pay flow instead of staying underneath it.
        mBinding.payBtn.setOnClickListener {
            PayServiceProvider.toPay(this)
            finish()
        }
        mBinding.getFreePhoneBtn.setOnClickListener {
            mViewModel.getFreePod()
        }
        mBinding.closeBtn.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player only exists once an ad has been delivered
        if (::player.isInitialized) {
            player.release()
        }
    }

    companion object {
        /**
         * The realToMain flag travels as an intent extra and is read back in initView.
         */
        fun start(context: Context, realToMain: Boolean) {
            context.startActivity(
                Intent(context, FreePodActivity::class.java).apply {
                    putExtra("realToMain", realToMain)
                }
            )
        }
    }
}
