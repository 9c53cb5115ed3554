/*
 * Keeps two collections of file records, one for uploads in progress (UploadFile, keyed by md5)
 * and one for finished cloud files (CloudFile, keyed by filemd5), and persists both in MMKV as
 * JSON. Each collection lives both as a list and as an md5 map. The list is what gets written to
 * storage, while the getters read from the map. The init block loads both collections once, on
 * first access to the object. Every add or remove then changes the list and the map together and
 * rewrites the whole JSON string for that collection. Upload records are stored through
 * SerializableUploadFile, and cloud files are stored as they are.
 */
package com.gallafen.dianmao.fileupload

import android.util.Log
import com.base.common.model.CloudFile
import com.base.common.model.SerializableUploadFile
import com.base.common.model.UploadFile
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV

object UploadFileRepository {

    /**
     * Persisted order of upload records. Each write of the "uploadList" key serialises this list,
     * not the map.
     */
    private var uploadList: MutableList<UploadFile> = mutableListOf()

    private var completeFiles:MutableList<CloudFile> = mutableListOf()

    private val gson = Gson()

    /**
     * Both lateinit maps are filled in init, so no method can reach them before they are set.
     */
    private lateinit var uploadMap: MutableMap<String, UploadFile>
    private lateinit var completeMap: MutableMap<String, CloudFile>

    /**
     * The first two assignments initialise the lateinit maps from the still-empty lists. They are then rebuilt from MMKV.
     */
    init {
        uploadMap =uploadList.associateBy { it.md5 }.toMutableMap()
        completeMap = completeFiles.associateBy { it.filemd5 }.toMutableMap()

        uploadList = initUploadList().toMutableList()
        uploadMap = uploadList.associateBy { it.md5 }.toMutableMap()

        for (e in uploadMap.entries) {
            Log.d("UploadFile", "所有文件${e.key},${e.value}")
        }

        completeFiles = initCloudList().toMutableList()
        completeMap = completeFiles.associateBy { it.filemd5 }.toMutableMap()
        for (e in completeMap.entries) {
            Log.d("CloudFile", "所有文件${e.key},${e.value}")
        }


    }

    /**
     * Adding an existing md5 replaces its list and map entries, so the stored JSON holds the same
     * records as getUploadList returns.
     */
    fun addUploadFile(uploadFile: UploadFile){
        uploadList.removeAll { it.md5 == uploadFile.md5 }
        uploadList.add(uploadFile)
        val md5 = uploadFile.md5
        Log.d("UploadFile", "加入文件$uploadFile,$md5")
        uploadMap[uploadFile.md5] = uploadFile
        // The full list is re-serialised on every call, so the cost of a write grows with the
        // number of stored uploads.
        val serializableList = uploadList.map { it.toSerializable() }
        val jsonString = gson.toJson(serializableList)
        MMKV.defaultMMKV().encode("uploadList", jsonString)
    }
    /**
     * Follows the same replace-by-md5 pattern as addUploadFile, but writes CloudFile objects
     * straight to Gson with no conversion step.
     */
    fun addCloudFile(cloudFile: CloudFile){
        completeFiles.removeAll { it.filemd5 == cloudFile.filemd5 }
        completeFiles.add(cloudFile)
        val md5 = cloudFile.filemd5
        Log.d("CloudFile", "加入文件$cloudFile,$md5")
        completeMap[cloudFile.filemd5] = cloudFile
        val jsonString = gson.toJson(completeFiles)
        MMKV.defaultMMKV().encode("cloudFileList", jsonString)
    }

    fun removeUploadFile(uploadFile: UploadFile){
        uploadList.remove(uploadFile)
        uploadMap.remove(uploadFile.md5)
        val serializableList = uploadList.map { it.toSerializable() }
        val jsonString = gson.toJson(serializableList)
        MMKV.defaultMMKV().encode("uploadList", jsonString)
    }
    fun removeUploadFile(md5: String){
        // The map lookup has to run before uploadMap.remove on the next line. In the other order
        // the lookup returns null and the list keeps the record.
        uploadList.remove(getUploadFileByMd5(md5))
        uploadMap.remove(md5)
        val serializableList = uploadList.map { it.toSerializable() }
        val jsonString = gson.toJson(serializableList)
        MMKV.defaultMMKV().encode("uploadList", jsonString)
    }
    fun removeCloudFile(cloudFile: CloudFile){
        completeFiles.remove(cloudFile)
        completeMap.remove(cloudFile.filemd5)
        val jsonString = gson.toJson(completeFiles)
        MMKV.defaultMMKV().encode("cloudFileList", jsonString)
    }

    private fun initUploadList():List<UploadFile>{
        // A missing key falls back to "[]", which yields an empty list on first run.
        val jsonString = MMKV.defaultMMKV().decodeString("uploadList","[]")
        // asJsonArray throws if the stored value is not a JSON array, and that would fail the
        // object's initialisation.
        val jsonArray = JsonParser.parseString(jsonString).asJsonArray
        val list = mutableListOf<SerializableUploadFile>()
        jsonArray.forEach { jsonElement ->
            val serializableUploadFile = gson.fromJson(jsonElement, SerializableUploadFile::class.java)
            list.add(serializableUploadFile)
        }
        // Stored records are converted back into UploadFile only after every element has been
        // parsed.
        return list.map{it.toUploadFile()}
    }
    private fun initCloudList():List<CloudFile>{
        val jsonString = MMKV.defaultMMKV().decodeString("cloudFileList","[]")
        val jsonArray = JsonParser.parseString(jsonString).asJsonArray
        val list = mutableListOf<CloudFile>()
        jsonArray.forEach { jsonElement ->
            val cloudFile = gson.fromJson(jsonElement, CloudFile::class.java)
            list.add(cloudFile)
        }
        return list
    }


    /**
     * Values come out in the map's insertion order. An md5 that is added again keeps its original
     * position here, although addUploadFile moves it to the end of the list.
     */
    fun getUploadList(): List<UploadFile> {
        return uploadMap.values.toList()
    }
    fun getUploadFileByMd5(md5: String):UploadFile?{
        return uploadMap[md5]
    }
    fun getCloudFileList(): List<CloudFile> {
        return completeMap.values.toList()
    }
    fun getCloudFileByMd5(md5: String): CloudFile? {
        return completeMap[md5]
    }
}
