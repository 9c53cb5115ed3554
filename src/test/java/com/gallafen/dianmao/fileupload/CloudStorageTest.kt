/*
 * Drives the cloud storage screens under Robolectric. Each upload test signs in a user with a pod,
 * opens the storage activity from the phone screen's upload button, and reaches each later screen
 * with Host.next, which starts the activity the previous one asked for. pick writes real files
 * into the emulated shared storage, accepts the dialog and ticks those files in the picker's files
 * tab. Host.settle then gives the push into the pod folder that FileExchange.podStorage exposes
 * time to finish. UploadFileRepository is a process-wide object backed by MMKV, so the After hook
 * empties its cloud list between tests.
 */
package com.gallafen.dianmao.fileupload

import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.common.model.CloudFile
import com.base.common.model.UploadFile
import com.base.common.provider.CloudStorageServiceProvider
import com.base.common.provider.UserServiceProvider
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.phone.PhoneHost
import com.tencent.mmkv.MMKV
import com.volcengine.cloudphone.apiservice.FileExchange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics mode lets Host.screenshot draw the views into real pixels for its PNG files.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudStorageTest {

    /** The store is an object that outlives a test: each test starts it empty, as its MMKV is. */
    @After
    fun emptyTheStore() = UploadFileRepository.getCloudFileList().forEach { UploadFileRepository.removeCloudFile(it) }

    /** Cloud storage opened from the phone menu's upload button. */
    private fun openStorage(): CloudStorageActivity {
        val phone = PhoneHost.openPhone()
        phone.mBinding.uploadBtn.performClick()
        val storage = Host.next<CloudStorageActivity>(phone)
        // Lets the storage screen's start-up work and network replies finish before any test reads
        // its views.
        Host.settle()
        return storage
    }

    @Test
    fun showsTheQuotaAndThreeTabs() {
        PhoneHost.userWithFreePod()
        val storage = openStorage()
        // The pod id handed over from the phone screen must be the signed-in user's device.
        assertEquals(UserServiceProvider.getUserInfo()!!.device_data!!.pod_id, storage.podId)
        // A new pod shows only its total here, with 0% used on the next line.
        assertEquals(" / 4.0GB", storage.mBinding.totalValueTv.text.toString())
        assertEquals("0%", storage.mBinding.percentValueTv.text.toString())
        val tabs = storage.mBinding.tabs
        // The tab titles in order. Index 2, the last, is the files tab that pick and the later
        // checks use.
        assertEquals(listOf("图片", "视频", "文件"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Writes target/start/cloud-storage.png and prints the screen's visible texts.
        Host.screenshot(storage.window.decorView, "cloud-storage")
    }

    /** Files written to the device's shared storage, picked in the files tab of the upload picker. */
    private fun pick(storage: CloudStorageActivity, names: List<String>): UploadFileActivity {
        // the device's shared storage (Robolectric lists none, which Environment.isExternalStorageManager needs)
        val sdcard = ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        // Each file holds its own name repeated 5000 times, so a 12-character name gives 60000
        // characters of content.
        names.forEach { File(sdcard, it).writeText(it.repeat(5000)) }
        storage.mBinding.uploadBtn.performClick()
        // The upload button first shows a confirm dialog; only its confirm button opens the
        // picker.
        ShadowDialog.getLatestDialog().findViewById<View>(com.base.common.R.id.tv_dialog_message_confirm)!!.performClick()
        val picker = Host.next<UploadFileActivity>(storage)
        Host.settle()
        // The pager's first child is the RecyclerView that holds its pages, and position 2 is the
        // files page.
        val pages = picker.mBinding.fileSelectPage.getChildAt(0) as RecyclerView
        val filesRow = pages.findViewHolderForAdapterPosition(2)!!.itemView
        // bound again once the listing has loaded: the breadcrumb still holds the storage root once
        assertEquals(1, filesRow.findViewById<RecyclerView>(R.id.navigationRv)!!.adapter!!.itemCount)
        val filesTab = filesRow.findViewById<RecyclerView>(R.id.fileRv)!!
        // A RecyclerView attaches rows only after layout, so the list needs this before its rows
        // can be found and clicked.
        layOut(filesTab)
        (0 until filesTab.childCount).map { filesTab.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.fileNameTv)?.text in names }
            .forEach { it.performClick() }
        // Each named file must have become exactly one selection; a missing row or a double tick
        // fails here.
        assertEquals(names.size, picker.fileAdapter.selectFileList.size)
        return picker
    }

    private fun layOut(view: View) {
        // 1080 pixels wide and up to 20000 tall, so every row that fits in that height is
        // attached, not only one screen's worth.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun uploadingTwoFilesLandsThemInThePodAndTheFinishedList() {
        PhoneHost.userWithFreePod()
        val podId = UserServiceProvider.getUserInfo()!!.device_data!!.pod_id
        val names = listOf("a-$podId.txt", "b-$podId.bin")
        val storage = openStorage()
        val picker = pick(storage, names)
        picker.mBinding.uploadBtn.performClick()
        // 60 rounds of about 50 ms give the two pushes and the list refresh roughly three seconds.
        Host.settle(60)
        val inPod = File(FileExchange.podStorage(podId), "sdcard/TweenMax")
        // The pod folder must hold exactly the two uploaded names and nothing else.
        assertEquals(names.toSet(), inPod.list()!!.toSet())
        assertTrue(UploadFileRepository.getCloudFileList().map { it.filename }.containsAll(names))
        // The list is sorted because the uploads may finish in either order; the names list is
        // already in sorted order.
        assertEquals(names, storage.localFileTypes[2].cloudStorageFiles.map { it.filename }.sorted())
        // Passing false skips the page animation, so one settle round is enough before the
        // screenshot.
        storage.mBinding.fileSelectPage.setCurrentItem(2, false)
        Host.settle(1)
        Host.screenshot(storage.window.decorView, "cloud-storage-uploaded")
    }

    @Test
    fun aFailedPushTellsTheUserAndItsRetryUploadsIt() {
        PhoneHost.userWithFreePod()
        val podId = UserServiceProvider.getUserInfo()!!.device_data!!.pod_id
        val name = "c-$podId.txt"
        val storage = openStorage()
        val picker = pick(storage, listOf(name))
        val file = File(Environment.getExternalStorageDirectory(), name)
        // With the file gone, the push has nothing to read and fails.
        file.delete()   // gone before the push reads it
        picker.mBinding.uploadBtn.performClick()
        Host.settle(20)
        // The toast is the file name followed by the failure text.
        assertEquals("${name}上传失败", ShadowToast.getTextOfLatestToast())
        // The failed file stays as the only pending entry of the files tab, flagged for reload.
        val pending = storage.localFileTypes[2].files.single()
        assertTrue(pending.reload)
        // New content, so the pod copy checked below can only come from the retry.
        file.writeText("back again")
        storage.mBinding.fileSelectPage.setCurrentItem(2, false)
        Host.settle(1)
        val pages = storage.mBinding.fileSelectPage.getChildAt(0) as RecyclerView
        val uploading = pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.uploadingRv)!!
        layOut(uploading)
        val retry = uploading.getChildAt(0)
        // A failed row shows the retry label in place of a progress value.
        assertEquals("重新上传", retry.findViewById<TextView>(R.id.uploadProgressValueTv)!!.text.toString())
        retry.findViewById<View>(R.id.uploadProgress)!!.performClick()
        Host.settle(40)
        assertEquals("back again", File(FileExchange.podStorage(podId), "sdcard/TweenMax/$name").readText())
        // Once the retry succeeds, the entry leaves the pending list and becomes the tab's only
        // stored file.
        assertTrue(storage.localFileTypes[2].files.isEmpty())
        assertEquals(listOf(name), storage.localFileTypes[2].cloudStorageFiles.map { it.filename })
    }

    @Test
    fun aFileStoredTwiceIsGoneFromStorageOnceRemoved() {
        PhoneHost.app()
        val upload = UploadFile(itemType = 3, path = "/sdcard/twice.txt", md5 = "md5-twice")
        UploadFileRepository.addUploadFile(upload)
        // copy() adds a second, equal entry, so each remove below must drop both entries, not only
        // the first.
        UploadFileRepository.addUploadFile(upload.copy())
        UploadFileRepository.removeUploadFile("md5-twice")
        val cloud = CloudFile("file", "twice.txt", 1, 1, "md5-twice")
        UploadFileRepository.addCloudFile(cloud)
        UploadFileRepository.addCloudFile(cloud.copy())
        UploadFileRepository.removeCloudFile(cloud)
        // what the next start reads back
        assertFalse("md5-twice" in MMKV.defaultMMKV().decodeString("uploadList")!!)
        assertFalse("md5-twice" in MMKV.defaultMMKV().decodeString("cloudFileList")!!)
    }

    @Test
    fun expiredDeviceRefusesTheUpload() {
        // Keeps the pod so the server can expire it later.
        val phone = PhoneHost.userWithFreePod()
        PhoneHost.app()
        // A bare activity stands in for the caller, so the storage screen is opened through the
        // provider, not the phone menu.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CloudStorageServiceProvider.toCloudStorage(from, UserServiceProvider.getUserInfo()!!.device_data!!.pod_id)
        val storage = Host.next<CloudStorageActivity>(from)
        Host.server.expire(phone)
        // Refreshes the app's user data after the expiry, so the upload check sees the expired
        // device.
        PhoneHost.refresh()
        storage.mBinding.uploadBtn.performClick()
        Host.settle()
        assertEquals("云机已到期", ShadowToast.getTextOfLatestToast())
        // Besides the toast, no picker or other activity is started.
        assertNull(shadowOf(storage).nextStartedActivity)
    }
}
