/*
 * Shows an app-update dialog and runs the APK download through WorkManager. The companion fetches
 * version info over the network, decides whether the dialog should appear, and builds the fragment
 * with its arguments. In the dialog, onCreate reads the UpdateInfo from the arguments and
 * onCreateView picks which buttons show. onViewCreated then observes the unique work keyed by the
 * update URL, so progress, success and failure reach the views. The download button enqueues the
 * worker, or installs directly once a path is known; dismissing a dialog that the user did not
 * open records the current version code.
 */
package com.gallafen.appUpdate

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.base.common.Common
import com.base.framework.base.BaseDataBindDialogFragment
import com.base.framework.ext.getPackageInfo
import com.base.framework.ext.getVersionCode
import com.base.framework.ext.updateVisibility
import com.base.network.manager.HttpManager
import com.base.network.response.BaseResponse
import com.gallafen.appUpdate.bean.UpdateInfo
import com.gallafen.appUpdate.databinding.DialogAppUpdateBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新apk
 */
class AppUpdateDialog : BaseDataBindDialogFragment<DialogAppUpdateBinding>() {
    private var updateInfo: UpdateInfo? = null
    /**
     * Set true by startDownload and back to false only when the work fails; the setter hides the
     * download button while it is true.
     */
    private var downing : Boolean = false
        set(value) {
            field = value
            bind.downApk.updateVisibility(!downing, true)
        }
    /**
     * Once a path exists the setter shows the download button again, and startDownload then
     * installs that path instead of downloading.
     */
    private var apkPath: String? = null
        set(value) {
            field = value
            bind.downApk.updateVisibility(field != null || !downing, true)
        }
    /**
     * Lazy so that requireContext is called only after the fragment is attached, not at
     * construction.
     */
    private val curVersionCode by lazy {
        requireContext().getVersionCode()
    }
    private val isForce: Boolean
        get() {
            // Only a server value of 1 counts as forced; missing info counts as not forced.
            return updateInfo?.isForece == 1
        }
    private val fromUser: Boolean
        get() {
            // Missing arguments or a missing key both default to a user-initiated showing.
            return arguments?.getBoolean(From_User, true) ?: true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getParcelable overload exists from API 33; older devices use the untyped
            // call.
            updateInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    Update_Info,
                    UpdateInfo::class.java
                ) else it.getParcelable<UpdateInfo>(Update_Info)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val views = super.onCreateView(inflater, container, savedInstanceState)
        // 强制更新 不需要不再检查
        val first = !fromUser && !isForce
        // The "don't ask again" option appears only on an automatic, optional showing for a
        // version code already saved by onDismiss. For example, an automatic showing at version
        // code 40 is dismissed, 40 is stored, and the next automatic showing offers the option.
        val recommend = first && SPHelper.getLastShowVersion(requireContext()) == curVersionCode
        bind.notAsk.updateVisibility(recommend, true)
        // 稍后更新
        arguments?.let {
            // A forced update hides "later" and blocks cancelling by back press or outside touch.
            bind.later.updateVisibility(!isForce, true)
            setCancelable(!isForce)
        }
        return views
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateInfo?.let { info ->
            val observer = Observer<List<WorkInfo>> { workInfos ->
                val data: WorkInfo? = workInfos.firstOrNull()
                data?.let {
                    when (it.state) {
                        WorkInfo.State.RUNNING -> {
                            val p = it.progress.getInt(DownloadWorker.Progress, 0)
                            // Reports of 0 are skipped, so the bar keeps the 0 set by
                            // startDownload until real progress arrives.
                            if (p > 0) {
                                bind.downloadProgress.progress = p
                                bind.downloadText.text = "$p %"
                            }
                        }
                        WorkInfo.State.SUCCEEDED -> {
                            // LiveData replays the current state on observe, so a success left
                            // over from an earlier dialog installs nothing unless this dialog
                            // started the download.
                            if (downing) {
                                it.outputData.getString(DownloadWorker.Out_Path)?.let { path ->
                                    apkPath = path
                                    IntentHelper.installApk(requireContext(), path)
                                }
                                bind.downloadText.text = "立即安装"
                            }
                        }
                        WorkInfo.State.FAILED -> {
                            downing = false
                        }
                        else -> {}
                    }
                    // The failure view follows every state change, so it disappears again when a
                    // later run leaves FAILED.
                    bind.downloadFailure.updateVisibility(
                        it.state == WorkInfo.State.FAILED,
                        true
                    )
                }
            }
            // The unique work name is the update URL, the same name startDownload enqueues under;
            // observing with viewLifecycleOwner stops updates once the view is destroyed.
            WorkManager.getInstance(requireContext())
                .getWorkInfosForUniqueWorkLiveData(info.updateurl)
                .observe(viewLifecycleOwner, observer)
            bind.homeUrl.text = info.linkurl
            bind.updateContent.text = info.updatecontent
            bind.versionTv.text = info.versionName.toString()
        }
        bind.later.setOnClickListener {
            dismiss()
        }
        bind.downApk.setOnClickListener {
            startDownload()
        }
        bind.notAsk.setOnClickListener {
            // Ticking stores this versionName as ignored, and unticking clears it with null;
            // checkUpdateAndShow compares against that stored value.
            val select = !bind.checkIcon.isSelected
            bind.checkIcon.isSelected = select
            val toVersion = if (select) updateInfo?.versionName else null
            SPHelper.setIgnoreVersion(requireContext(), toVersion)
        }
    }

    private fun startDownload() {
        // The return leaves startDownload, so a finished download is never requested again.
        apkPath?.also {
            IntentHelper.installApk(requireContext(), it)
            return
        }
        // Without an update URL nothing starts and the buttons stay as they are.
        val downloadUrl = updateInfo?.updateurl ?: return
        bind.later.visibility = View.GONE
        downing = true
        bind.downloadProgress.apply {
            progress = 0
            visibility = View.VISIBLE
        }
        val down = Data.Builder().putString(DownloadWorker.Download_Url, downloadUrl)
            .build()
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(down)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // With KEEP, work already queued or running under this URL is left alone and the new
        // request is dropped, so the observer keeps following the existing run.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
            downloadUrl, ExistingWorkPolicy.KEEP, request
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only automatic showings record the version code, which feeds the recommend check in
        // onCreateView.
        if (!fromUser) {
            SPHelper.setLastShowVersion(requireContext(), curVersionCode)
        }
    }

    companion object {
        const val Update_Info = "Update_Info"
        const val From_User = "From_User"

        /**
         * Any exception yields null; only user-initiated checks show a toast, and it is posted on
         * the main dispatcher.
         */
        private suspend fun getVersionInfo(context: Context, fromUser: Boolean): BaseResponse<UpdateInfo>? {
            return try {
                HttpManager.buildNormalRetrofit(context, false)
                    .create(UpdateNet::class.java)
                    .getVersionInfo(context.getPackageInfo().versionName, Common.channel(context))
            } catch (e: Exception) {
                e.printStackTrace()
                if (fromUser) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "获取更新失败", Toast.LENGTH_SHORT).show()
                    }
                }
                null
            }
        }

        /**
         * Returns whether the server sent data, together with the server's versionName or else the
         * installed one. For example, installed "1.0" and server "1.2" give (true, "1.2"); a
         * failed request or null data gives (false, "1.0").
         */
        suspend fun haveNewVersion(context: Context, fromUser: Boolean = false): Pair<Boolean, String?> {
            var versionName: String? = context.getPackageInfo().versionName
            val response = getVersionInfo(context, fromUser)
            response?.let {
                versionName = it.data?.versionName ?: versionName
                return (it.data != null) to versionName
            }
            return false to versionName
        }

        suspend fun checkUpdateAndShow(
            fromUser: Boolean,
            context: Context,
            fragmentManager: FragmentManager,
            tag: String = "app_update_dialog"
        ) {
            var show = true
            var updateInfo: UpdateInfo? = null
            val info = getVersionInfo(context, fromUser)
            // A failed request means no dialog, and it gets no "latest version" toast either,
            // since updateInfo stays null only after show is already false.
            if (info != null) {
                updateInfo = info.data
                Log.d("ok : " + this.javaClass.simpleName, info.toString())
            } else {
                show = false// 异常
            }
            val current = updateInfo
            if (current != null) {
                // Forced updates always show; an optional update is hidden on automatic checks
                // when the user ignored this exact versionName.
                if (current.isForece == 1) {
                    show = true
                } else if (fromUser.not() && SPHelper.getIgnoreVersion(context) == current.versionName) {
                    show = false
                }
            } else {
                // A response without data is treated as being up to date; the user is told so only
                // when they asked.
                show = false
                if (fromUser) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            if (show) {
                updateInfo?.let {
                    // A user-opened dialog has the force flag cleared, so the user can close it
                    // even for a forced update.
                    val info = if (fromUser) it.copy(isForece = 0) else it
                    withContext(Dispatchers.Main) {
                        // Checking the tag keeps a second dialog from stacking on one already
                        // shown.
                        if (fragmentManager.findFragmentByTag(tag) !is AppUpdateDialog) {
                            newInstance(info, fromUser).show(
                                fragmentManager,
                                tag
                            )
                        }
                    }
                }
            }
        }

        /**
         * Data goes into arguments so that onCreate can read it back after the fragment is
         * recreated.
         */
        fun newInstance(updateInfo: UpdateInfo, fromUser: Boolean): AppUpdateDialog {
            return AppUpdateDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(Update_Info, updateInfo)
                    putBoolean(From_User, fromUser)
                }
            }
        }
    }
}
