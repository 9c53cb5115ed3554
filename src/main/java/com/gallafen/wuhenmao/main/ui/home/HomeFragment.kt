/*
 * Builds the home screen: an animated buy button that opens payment, an ad banner, a two-column
 * grid of function tiles that open the hide service screens, and a direct-connection switch kept
 * in MMKV. initView sets up the views, then the listeners and the observer, then the background
 * check that may add the hide tile. initData asks the view model for ads, which the observer then
 * loads into the banner.
 */
package com.gallafen.wuhenmao.main.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.base.common.model.AD
import com.base.common.path.hide.HideServiceProvider
import com.base.common.provider.PayServiceProvider
import com.base.common.ui.WebActivity
import com.gallafen.wuhenmao.main.R
import com.base.framework.base.BaseMvvmFragment
import com.base.framework.ext.dp
import com.base.network.api.apiImpl.HideImpl
import com.bumptech.glide.Glide
import com.gallafen.wuhenmao.main.databinding.FragmentHomeBinding
import com.gallafen.wuhenmao.main.ui.adapter.HomeBannerAdapter
import com.gallafen.wuhenmao.main.ui.adapter.HomeFunctionAdapter
import com.gallafen.wuhenmao.main.ui.home.bean.HomeFunction
import com.gallafen.wuhenmao.main.ui.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, MainViewModel>() {

    private lateinit var homeBannerAdapter: HomeBannerAdapter
    lateinit var functionAdapter: HomeFunctionAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        Glide.with(this).asGif()
            .load(R.mipmap.buy_gif)
            .into(getBinding().buyBtn)

        homeBannerAdapter = HomeBannerAdapter()
        with(getBinding().bannerViewPager) {
            setAdapter(homeBannerAdapter)
            // The adapter is set before create(), and the banner starts with no pages until ads
            // arrive.
            create()
            setRoundCorner(dp(20f))
            // position indexes the banner's current data, which holds the ADs given to
            // refreshData, so each page opens its own ad's jump link.
            setOnPageClickListener { v, position ->
                WebActivity.start(requireActivity(), (data.get(position) as AD).jump_link)
            }
        }


        functionAdapter = HomeFunctionAdapter().apply {
            onClick = {
                when (it) {
                    HomeFunction.Hide -> HideServiceProvider.toHide(requireContext())
                    HomeFunction.Password -> HideServiceProvider.toPasswordSettings(requireContext())
                    HomeFunction.Overturn -> HideServiceProvider.toOverturnSettings(requireContext())
                    HomeFunction.HideProgress -> HideServiceProvider.toHideTaskSettings(requireContext())
                }
            }
        }
        // With two columns, the three default tiles fill one and a half rows, and four tiles (hide
        // added) fill two rows.
        getBinding().functionList.layoutManager = GridLayoutManager(requireContext(), 2)
        getBinding().functionList.adapter = functionAdapter
        initListener()
        initObserve()
        loadData()

        getBinding().toPhoneSwitch.isSelected = MMKV.defaultMMKV().decodeBool("direct_connection", false)
    }

    private fun initObserve() {
        mViewModel.adLivedata.observe(viewLifecycleOwner) {
            // An empty list leaves the current pages in place, so only a non-empty ad list
            // replaces them.
            if (it?.size!! > 0) {
                mBinding?.bannerViewPager?.refreshData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The value is re-read on every resume so the switch matches the stored value.
        getBinding().toPhoneSwitch.isSelected = MMKV.defaultMMKV().decodeBool("direct_connection", false)
    }

    override fun initData() {
        super.initData()
        mViewModel.getHomeAdInfo()
    }

    // Puts the hide function first when it is enabled for this device
    private fun loadData() {
        val context = requireContext()
        // The check runs on the IO dispatcher, and the adapter is changed only after switching
        // back to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val isShowHide = HideImpl.isShowHideFunction(context)
            withContext(Dispatchers.Main) {
                if (isShowHide) {
                    // Edits a copy and puts Hide first, so Password, HideProgress, Overturn
                    // becomes Hide, Password, HideProgress, Overturn.
                    val list = functionAdapter.getData().toMutableList()
                    list.add(0, HomeFunction.Hide)
                    functionAdapter.setData(list)
                }
            }
        }
    }

    private fun initListener() = with(getBinding()) {
        toPhoneSwitch.setOnClickListener {
            // The selected state is the switch value: each tap flips it and stores the result
            // under direct_connection.
            it.isSelected = !it.isSelected
            MMKV.defaultMMKV().encode("direct_connection", it.isSelected)
        }
        buyBtn.setOnClickListener {
            PayServiceProvider.toPay(requireActivity())
        }
    }
}
