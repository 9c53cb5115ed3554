/*
 * Shows membership price plans with a banner and notice area, and takes the user from choosing a
 * plan and payment method through to Alipay or WeChat Pay. initView creates the adapters, wires
 * listeners and observers and subscribes to the WeChat result event; initData then asks
 * PayViewModel for meals, ads and a hide state. The selected Meal.Price is kept in currentPrice,
 * and every change of it rebuilds the agreement text and payment choices through initAgreement.
 * The pay button orders through the view model; payLiveData then starts Alipay on a worker thread
 * or builds a WeChat PayReq, and a successful payment on either path ends in showConfirmDialog.
 */
package com.gallafen.wuhenmao.pay.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.base.common.dialog.MessageDialog
import com.base.common.model.Meal
import com.base.common.provider.LoginServiceProvider
import com.base.common.provider.PhoneServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.common.ui.WebActivity
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.event.FlowEventBus
import com.base.framework.ext.clickSpan
import com.base.framework.ext.dp
import com.base.framework.ext.updateVisibility
import com.base.framework.manager.ActivityManager
import com.base.framework.toast.TipsToast
import com.base.framework.utils.StatusBarSettingHelper
import com.gallafen.wuhenmao.pay.R
import com.gallafen.wuhenmao.pay.databinding.ActivityPayBinding
import com.gallafen.wuhenmao.pay.ui.adapter.HomeBannerAdapter
import com.gallafen.wuhenmao.pay.ui.adapter.MealPriceAdapter
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PayActivity : BaseMvvmActivity<ActivityPayBinding, PayViewModel>() {
    /**
     * Set by the two payment containers' click listeners; the pay button reads the choice from
     * aliPayContainer's selected state instead, through a local of the same name.
     */
    private var payMath: String = "weixin"
    /**
     * Price plan the agreement text is built for; it is null until a meal list arrives or a price
     * is tapped, and while null initAgreement takes the purchase-only branch.
     */
    private var currentPrice: Meal.Price? = null
    /**
     * Holds the WeChat result subscription started in subscribeEvent and cancelled in onDestroy.
     */
    private lateinit var job: Job

    private lateinit var mealPriceAdapter: MealPriceAdapter
    private lateinit var homeBannerAdapter: HomeBannerAdapter
    /**
     * The adapters must exist before subscribeEvent and initObserve run, because the observers and
     * the price callback write into them; initAgreement runs here once with currentPrice still
     * null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        homeBannerAdapter = HomeBannerAdapter()
        mBinding.bannerViewPager.apply {
            adapter = homeBannerAdapter
            create()
            setRoundCorner(dp(20f))
        }
        // Forwards the pager's scroll offsets and page selection to indicatorView so the indicator
        // tracks the banner as it moves.
        mBinding.bannerViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.indicatorView.onPageSelected(position)
            }
        })
        mealPriceAdapter = MealPriceAdapter()
        // Receives the tapped position: the button label is formatted from that item's
        // current_price, the item becomes currentPrice, and the agreement is rebuilt for its
        // is_auto value.
        mealPriceAdapter.priceOnClick = {
            mBinding.payBtn.text = getString(R.string.pay_price_text, mealPriceAdapter.data[it].current_price)
            currentPrice = mealPriceAdapter.getItem(it)
            initAgreement()
        }
        mBinding.payRv.adapter = mealPriceAdapter
        mBinding.payRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        initAgreement()
        subscribeEvent()
        initObserve()
        initListener()
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, false)
        StatusBarSettingHelper.setRootViewFitsSystemWindows(this, false)


    }

    /**
     * Only the payLiveData and mealList observers call dismissLoading, so the loading shown here
     * ends when one of those delivers.
     */
    override fun initData() {
        super.initData()
        showLoading()
        mViewModel.getMealList()
        mViewModel.getPayAdList()
        mViewModel.getHideState()
    }

    private fun initListener() {
        // A user who is not logged in is sent to login and nothing is ordered. A logged-in user
        // also needs the agreement checked; the meal comes from the adapter's selectedItem, and a
        // missing item or id is sent as -1.
        mBinding.payBtn.setOnClickListener {
            if (UserServiceProvider.isLogin()) {
                val mealInfo = mealPriceAdapter.getItem(mealPriceAdapter.selectedItem)
                val mealId = mealInfo?.id
                // Shadows the field: Alipay only when its container is selected, otherwise WeChat,
                // so with neither container selected the order goes to WeChat.
                val payMath = if (mBinding.aliPayContainer.isSelected) "alipay" else "weixin"
                if (mBinding.payProtocolTv.isChecked) {
                    showLoading()
                    mViewModel.payOrder(mealId?.toInt() ?: -1, payMath, this)
                } else {
                    TipsToast.showTips("请先同意购买协议")
                }
            } else {
                LoginServiceProvider.login(this@PayActivity)
            }
        }
        // Each container toggles itself, the other container and both check images, so after
        // either tap exactly one method shows as selected.
        mBinding.wxPayContainer.setOnClickListener {
            payMath = "weixin"
            it.isSelected = true
            mBinding.aliPayContainer.isSelected = false
            mBinding.aliCheckIm.isSelected = false
            mBinding.wxCheckIm.isSelected = true
        }
        mBinding.aliPayContainer.setOnClickListener {
            payMath = "alipay"
            it.isSelected = true
            mBinding.wxPayContainer.isSelected = false
            mBinding.wxCheckIm.isSelected = false
            mBinding.aliCheckIm.isSelected = true
        }

        mBinding.backBtn.setOnClickListener {
            finish()
        }
        // The mask and the auto-renew details panel are always shown and hidden together; tapping
        // the mask or the confirm button closes both.
        mBinding.maskView.setOnClickListener {
            mBinding.maskView.visibility = View.GONE
            mBinding.autoRenewDetailsContainer.visibility = View.GONE
        }
        mBinding.detailsIm.setOnClickListener {
            mBinding.maskView.visibility = View.VISIBLE
            mBinding.autoRenewDetailsContainer.visibility = View.VISIBLE
        }
        // Giving the panel a listener makes it clickable, so taps on it are consumed there instead
        // of passing to views behind it, such as the mask that would close it.
        mBinding.autoRenewDetailsContainer.setOnClickListener {
        }
        mBinding.renewDetailsConfirmBtn.setOnClickListener {
            mBinding.maskView.visibility = View.GONE
            mBinding.autoRenewDetailsContainer.visibility = View.GONE
        }
    }
    private fun initObserve() {
        // A response carrying ali_orderlnfo goes to Alipay; otherwise a non-null prepayid means
        // WeChat; a null response, or one with neither field, only dismisses loading.
        mViewModel.payLiveData.observe(this) {
            dismissLoading()
            Log.d("支付宝", "收到回调" + it?.ali_orderlnfo);
            if (it?.ali_orderlnfo != null) {
                val aliPayInfo = it.ali_orderlnfo
                // payV2 blocks until the Alipay flow returns, so it runs on a new plain thread and
                // the result map is handled back on the UI thread.
                val runnable = Runnable {
                    val alipay = PayTask(this@PayActivity)
                    //调用sdk支付
                    val result = alipay.payV2(aliPayInfo, true)
                    // Status codes not matched below produce no message and leave the screen as it
                    // is.
                    runOnUiThread {
                        // Alipay reports the outcome as a string code in "resultStatus": "9000"
                        // paid, "6001" cancelled, "8000"/"6004" pending, the others failed.
                        when (result["resultStatus"]) {
                            "9000" -> {
                                // The success branch launches a new main-thread coroutine because
                                // updateUserInfoByNet is called as a suspend step before the
                                // confirm dialog; it ends with this activity.
                                lifecycleScope.launch {
                                    // The "AliPay" event carries 9000 to other subscribers first;
                                    // showConfirmDialog waits until the user info refresh has
                                    // finished.
                                    FlowEventBus.post("AliPay", "9000")
                                    UserServiceProvider.updateUserInfoByNet()
                                    showConfirmDialog()
                                }
                            }

                            "8000" -> TipsToast.showTips("支付结果确认中")
                            "4000" -> TipsToast.showTips("支付失败")
                            "5000" -> TipsToast.showTips("支付失败")
                            "6001" -> TipsToast.showTips(getString(R.string.pay_cancle))
                            "6002" -> TipsToast.showTips("支付失败")
                            "6004" -> TipsToast.showTips("支付结果确认中")
                        }
                    }
                }
                val thread = Thread(runnable)
                thread.start()
            } else {
                // The WeChat path needs the app installed; the API is created and registered with
                // the appid from the response, and the outcome arrives later as a "WxPay" event
                // handled in subscribeEvent.
                if (it != null && it.prepayid != null) {
                    //发起微信支付
                    val msgApi = WXAPIFactory.createWXAPI(this@PayActivity, it.appid, true)
                    //判断是否安装微信 App
                    val isWXAppInstalled = msgApi.isWXAppInstalled
                    if (!isWXAppInstalled) {
                        TipsToast.showTips("您还没有安装微信，无法进行微信支付.")
                    } else {
                        //微信 AppId
                        msgApi.registerApp(it.appid)
                        // Each request field is copied unchanged from the order response, and
                        // sendReq hands the finished request to WeChat.
                        val request = PayReq()
                        request.appId = it.appid //微信 AppId
                        request.partnerId = it.partnerid //微信支付分配的商户号
                        request.prepayId = it.prepayid //预支付交易会话 ID
                        request.packageValue = it.`package` //扩展字段
                        request.nonceStr = it.noncestr //随机字符串
                        request.timeStamp = it.timestamp //时间戳
                        request.sign = it.sign //签名
                        //拉起微信支付
                        msgApi.sendReq(request)
                    }
                }
            }
        }
        // Loading is dismissed even when the list is null or empty.
        mViewModel.mealList.observe(this) {
            dismissLoading()
            if (!it.isNullOrEmpty()) {
                mealPriceAdapter.setData(it)
                // After new data the first meal is treated as selected; an empty list changes nothing.
                mBinding.payBtn.text = getString(R.string.pay_price_text, mealPriceAdapter.data[0].current_price)
                currentPrice = mealPriceAdapter.getItem(0)
                initAgreement()
            }
        }
        // Banners and notice lines are applied independently; a null response or empty lists leave
        // their views untouched.
        mViewModel.adList.observe(this){
            Log.d("lsce===>",it.toString())
            if (it!=null){
                if (!it.banner_list.isNullOrEmpty()) {
                    mBinding.bannerViewPager.refreshData(it.banner_list)
                    val activeColor: Int = ContextCompat.getColor(this, R.color.white)
                    val inActiveColor: Int = ContextCompat.getColor(this, R.color.color_b9bcc3)
                    // The indicator's page count is set to the banner count, and notifyDataChanged
                    // redraws it after the colours and sizes are applied.
                    mBinding.indicatorView.apply {
                        setSliderColor(inActiveColor, activeColor)
                        setSliderWidth(30f)
                        setSliderHeight(25f)
                        setOrientation(0)
                        setSlideMode(3)
                        setIndicatorStyle(0)
                        setPageSize(it.banner_list!!.size)
                        notifyDataChanged()
                    }

                }
                if (!it.fictional_list.isNullOrEmpty()) {
                    // Each notice is preceded by 30 spaces, so a list of "a" and "b" becomes 30
                    // spaces, a, 30 spaces, b, joined into one text for noticeTv.
                    var noticeText = ""
                    it.fictional_list!!.forEach {
                        noticeText += " ".repeat(30)
                        noticeText += it
                    }
                    mBinding.noticeTv.text = noticeText
                    mBinding.noticeContainer.updateVisibility(
                        !it.fictional_list.isNullOrEmpty(), true
                    )
                    mBinding.noticeTv.isSelected = true
                }
            }
        }
    }

    /**
     * Rebuilds the agreement line for currentPrice. The titles are located with indexOf: the
     * purchase title follows a five-character lead-in in both texts, so buyProtocolStart is 5 and,
     * since the title is 14 characters, buyProtocolEnd is 18; the renewal title follows it
     * directly in autoContent, giving autoProtocolStart 19.
     */
    private fun initAgreement() {
        val buy = "《无痕猫手机VIP购买协议》"
        val buyContent = "购买即同意《无痕猫手机VIP购买协议》，虚拟产品除法定情形外， 该商品服务不支持退款"
        val buyProtocolStart = buyContent.indexOf(buy)
        val buyProtocolEnd = buyProtocolStart + buy.length - 1
        val auto = "《无痕猫自动续费协议》"
        val autoContent =
            "购买即同意《无痕猫手机VIP购买协议》《无痕猫自动续费协议》，虚拟产品除法定情形外，该商品服务不支持退款"
        val autoProtocolStart = autoContent.indexOf(auto)
        // Auto-renew plans (is_auto equal to 1) show both renewal texts, make both titles
        // clickable, and select Alipay through performClick, which runs that container's listener.
        if (currentPrice?.is_auto == 1) {
            mBinding.renewalAgreementTv.text = currentPrice?.auto_text1 ?: ""
            mBinding.renewDetailsTv.text = currentPrice?.auto_text2 ?: ""
            val colorTypedValue = TypedValue()
            // Both link spans share the theme's colorPrimary and drop the underline in
            // updateDrawState.
            theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, colorTypedValue, true)
            val colorPrimary = colorTypedValue.data
            val spannable = SpannableString(autoContent)
            val buyAgreementSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        this@PayActivity, "https://www.vendor.example/agreement/buy.html?channel="
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = colorPrimary
                }
            }
            val autoRenewAgreementSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        this@PayActivity, "https://www.vendor.example/agreement/autopay.html"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = colorPrimary
                }
            }
            // Span ends are exclusive, so 5 to 19 covers the 14-character purchase title and 19 to
            // 30 the 11-character renewal title.
            spannable.setSpan(
                buyAgreementSpan, buyProtocolStart, buyProtocolStart + buy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                autoRenewAgreementSpan, autoProtocolStart, autoProtocolStart + auto.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.payProtocolTv.text = spannable
            // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn
            // but do not respond.
            mBinding.payProtocolTv.movementMethod = LinkMovementMethod.getInstance()
            mBinding.aliPayContainer.performClick()
        } else {
            val colorTypedValue = TypedValue()
            theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, colorTypedValue, true)
            // The non-auto path passes the range buyProtocolStart..buyProtocolEnd + 1, which is
            // 5..19, and opens the same purchase page as the auto path.
            mBinding.payProtocolTv.clickSpan(
                buyContent, buyProtocolStart..buyProtocolEnd + 1, colorTypedValue.data
            ) {
                WebActivity.start(
                    this@PayActivity, "https://www.vendor.example/agreement/buy.html?channel="
                )
            }
        }

        // A null currentPrice matches neither comparison, so all three calls get false; the WeChat
        // container depends only on is_auto being exactly 0.
        mBinding.renewalAgreementTv.updateVisibility(currentPrice?.is_auto == 1, false)
        mBinding.detailsIm.updateVisibility(currentPrice?.is_auto == 1, false)
        mBinding.wxPayContainer.updateVisibility(currentPrice?.is_auto == 0, false)
    }

    /**
     * The confirm and cancel listeners do the same thing: dismiss, open the phone screen from
     * whichever activity ActivityManager reports on top, and finish this one, so the outcome does
     * not depend on the button pressed.
     */
    fun showConfirmDialog() {
        val build = MessageDialog.Builder(this@PayActivity)
        build.setTitle("支付完成")
            .setMessage("您已完成购买，即将前往链接隐私手机")
            .setMessageTxtColor(Color.parseColor("#FFFFFF"))
            .setonConfirmListener {
                it?.dismiss()
                ActivityManager.top()?.apply {
                    PhoneServiceProvider.toPhone(this)
                }
                finish()
            }.setonCancelListener {
                it?.dismiss()
                ActivityManager.top()?.apply {
                    PhoneServiceProvider.toPhone(this)
                }
                finish()
            }.setCancelable(false).setCanceledOnTouchOutside(false).create().show()
    }

    private fun subscribeEvent() {
        // Collects WeChat pay responses tied to this activity's lifecycle: errCode 0 is success,
        // -2 is user cancellation, and other codes are ignored. Unlike the Alipay path, the user
        // refresh runs in its own coroutine, so the dialog is shown without waiting for it.
        job = lifecycleScope.launch {
            FlowEventBus.subscribe(lifecycle, "WxPay") { resp: BaseResp ->
                when (resp.errCode) {
                    0 -> {
                        lifecycleScope.launch {
                            UserServiceProvider.updateUserInfoByNet()
                        }
                        showConfirmDialog()
                    }

                    -2 -> {
                        TipsToast.showTips(getString(R.string.pay_cancle))
                    }

                }
            }
        }
    }

    private fun unsubscribeEvent() {
        job.cancel()
    }


    /**
     * The subscription job is cancelled before the base class tears the activity down.
     */
    override fun onDestroy() {
        unsubscribeEvent()
        super.onDestroy()

    }

    companion object {
        /**
         * Starts the screen with no extras; all of its data is loaded in initData.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context, PayActivity::class.java
                )
            )
        }
    }
}
