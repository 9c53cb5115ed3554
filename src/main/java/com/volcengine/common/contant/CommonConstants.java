/*
 * Holds the shared string keys and values used to name monitoring events and the fields reported
 * with them. It has no methods and no mutable state: every member is a public static final field.
 * Because String constants are inlined into the classes that reference them, changing a value here
 * only takes effect in a caller after that caller is recompiled. VALUE_OS is the exception, since
 * its declared type is Object.
 */
package com.volcengine.common.contant;

/**
 * 常量定义
 */
public class CommonConstants {

    /**
     * GAME_TYPE and PHONE_TYPE are different literals, so a single value can equal at most one of
     * them.
     */
    public static final String GAME_TYPE = "veGame";
    public static final String PHONE_TYPE = "vePhone";

    /**
     * Like most event keys here, the value spells out the field name exactly, so a reported string
     * can be traced back to its constant by text search.
     */
    public static final String event_onError = "event_onError";

    /*********************************配置接口请求--事件监控key*************************************/
    public static final String event_init = "event_init";
    /**
     * The init outcome is split into a success key and a fail key rather than one key with a
     * status field.
     */
    public static final String event_initSuccess = "event_initSuccess";
    public static final String event_initFail = "event_initFail";
    public static final String event_startRequestConfigAuth = "event_startRequestConfigAuth";
    /**
     * The value is wrapped onto a second line only for width; it is still a single literal equal
     * to the field name.
     */
    public static final String event_startRequestConfigAuthFailed =
            "event_startRequestConfigAuthFailed";
    public static final String event_startRequestConfigAuthSucceed =
            "event_startRequestConfigAuthSucceed";
    public static final String event_requestConfigSucceed = "event_requestConfigSucceed";
    public static final String event_requestConfigFailed = "event_requestConfigFailed";
    public static final String event_configAuthSucceed = "event_configAuthSucceed";
    public static final String event_configAuthFailed = "event_configAuthFailed";
    public static final String event_startRequestInitParams = "event_startRequestInitParams";
    public static final String event_requestInitParamsSucceed = "event_requestInitParamsSucceed";
    public static final String event_requestInitParamsFailed = "event_requestInitParamsFailed";
    public static final String event_matchInitParamsSucceed = "event_matchInitParamsSucceed";
    public static final String event_matchInitParamsFailed = "event_matchInitParamsFailed";
    /**
     * Plugin keys from here down carry the stage in their value: request, default fallback,
     * process, download, load, match, check and inject.
     */
    public static final String event_startRequestPluginConfig = "event_startRequestPluginConfig";
    //请求服务端插件配置文件成功
    public static final String event_requestPluginConfigSucceed = "event_requestPluginConfigSucceed";
    //请求服务端插件配置文件失败
    public static final String event_requestPluginConfigFailed = "event_requestPluginConfigFailed";
    //未从服务端取到插件配置文件，使用内置默认的插件配置文件
    public static final String event_loadDefaultPluginConfig = "event_loadDefaultPluginConfig";
    /**
     * event_processPluginConfig and event_checkRemotePluginConfigFailed are separate keys, so a
     * processing step and a failed remote check are reported under different names.
     */
    public static final String event_processPluginConfig = "event_processPluginConfig";
    public static final String event_checkRemotePluginConfigFailed = "event_checkRemotePluginConfigFailed";
    public static final String event_pluginManagerStart = "event_pluginManagerStart";
    public static final String event_downloadPluginStarted = "event_downloadPluginStarted";
    public static final String event_downloadPluginPrepared = "event_downloadPluginPrepared";
    public static final String event_downloadPluginSucceed = "event_downloadPluginSucceed";
    /**
     * The download keys include warning and diagnosis keys alongside succeed and failed, so there
     * are more than two possible download outcomes.
     */
    public static final String event_downloadPluginWarning = "event_downloadPluginWarning";
    public static final String event_downloadPluginFailed = "event_downloadPluginFailed";
    public static final String event_downloadPluginDiagnosis = "event_downloadPluginDiagnosis";
    /**
     * event_loadPluginClassError is a key of its own, separate from event_loadPluginFailed.
     */
    public static final String event_loadPluginClassError = "event_loadPluginClassError";
    public static final String event_loadPluginFailed = "event_loadPluginFailed";
    public static final String event_loadPluginSucceed = "event_loadPluginSucceed";
    /**
     * event_loadPluginOverallSucceed is a separate key from the single-plugin
     * event_loadPluginSucceed.
     */
    public static final String event_loadPluginOverallSucceed = "event_loadPluginOverallSucceed";
    public static final String event_matchPluginConfigSucceed = "event_matchPluginConfigSucceed";
    public static final String event_matchPluginConfigFailed = "event_matchPluginConfigFailed";
    public static final String event_netServiceSucceed = "event_netServiceSucceed";
    public static final String event_netServiceFailed = "event_netServiceFailed";
    public static final String event_netServiceDiagnosis = "event_netServiceDiagnosis";
    public static final String event_caCertGenerateFailed = "event_caCertGenerateFailed";
    public static final String event_checkPluginSucceed = "event_checkPluginSucceed";
    public static final String event_checkPluginFailed = "event_checkPluginFailed";
    public static final String event_injectPlugin = "event_injectPlugin";
    public static final String event_injectPluginSucceed = "event_injectPluginSucceed";
    public static final String event_injectPluginFailed = "event_injectPluginFailed";

    //sdk内部进行的网络诊断
    public static final String event_networkDiagnose = "event_networkDiagnose";

    //程序挂掉事件
    public static final String EVENT_SDK_CRASH = "sdk_crash";

    /**
     * The value "event_crash" differs from EVENT_SDK_CRASH's "sdk_crash", so the two are distinct
     * keys, not aliases.
     */
    public static final String M_EVENT_CRASH = "event_crash";

    /**
     * The field name mixes in a lowercase "l" and must be spelled that way wherever it is
     * referenced; the value is the literal "NA".
     */
    public static final String M_NORMAl_STATE = "NA";

    /**
     * Unlike most keys, these two values do not match their field names, so a search on the field
     * name will not find the reported string.
     */
    public static final String event_onAppEnterForeground = "event_appWillEnterForeground";
    public static final String event_onAppEnterBackground = "event_appDidEnterBackground";
    public static final String event_onLowMemory = "event_onLowMemory";
    public static final String event_onTrimMemory = "event_onTrimMemory";

    /**
     * These two keys name the upload request and its response.
     */
    public static final String event_postRequest = "event_postRequest"; //事件上报请求
    public static final String event_postOnResponse = "event_postOnResponse"; //事件上报相应

    /**
     * key_error equals VALUE_LEVEL_ERROR ("error") and key_code equals KEY_CODE ("code"), so a map
     * filled using both constants of a pair writes to the same entry.
     */
    public static final String key_error = "error";
    public static final String key_code = "code";

    /*********************************事件监控key*************************************/
    public static final String event_startDelay = "event_startDelay";
    /**
     * event_startByUser and event_startDelay are two separate start keys.
     */
    public static final String event_startByUser = "event_startByUser";
    //用户uuid
    public static final String key_UUID = "UUID";
    //SessionId
    public static final String key_SessionId = "sessionId";
    /**
     * key_initSessionId is a different string from key_SessionId, so both can sit in one map
     * without overwriting each other.
     */
    public static final String key_initSessionId = "initSessionId";
    //初始化延迟时间
    public static final String key_initDelayTime = "initDelayTime";
    //用户操作系统
    public static final String key_OS = "OS";
    /**
     * Declared as Object rather than String, so it is not a compile-time constant: it is read at
     * run time instead of being inlined, cannot serve as a switch case label, and needs a cast
     * where a String is required.
     */
    public static final Object VALUE_OS = "Android";
    //用户操作系统版本号
    public static final String key_OSVersion = "OSVersion";
    public static final String key_DID = "DID";

    /**
     * These identity keys mix spellings such as "SDKVersion" and "appId", and the reported strings
     * must match them exactly because lookups by string are case-sensitive.
     */
    public static final String key_SDKVersion = "SDKVersion";
    public static final String key_appId = "appId";
    public static final String key_gameId = "gameId";
    public static final String key_aid = "aid";
    public static final String key_accountId = "accountId";

    public static final String key_ts = "ts";

    public static final String key_durationFromStart = "durationFromStart";

    /*********************************应用整体模块--事件监控独有key*************************************/
    public static final String KEY_FOREGROUND = "isForeground";
    /**
     * The level values are lowercase words, meant to be stored under KEY_LEVEL.
     */
    public static final String VALUE_LEVEL_ERROR = "error";
    public static final String VALUE_LEVEL_INFO = "info";
    public static final String VALUE_LEVEL_WARNING = "warning";

    /*********************************Cpu类型*********************************/
    //cpu类型key
    public static final String key_cpuABIType = "cpuABIType";

    /**
     * 网络请求相关: url,returnCode(state),response,time
     */
    public static final String KEY_URL = "url";
    /**
     * KEY_CODE has the same value as key_code.
     */
    public static final String KEY_CODE = "code";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TIME = "time";
    public static final String KEY_COST = "cost";
    public static final String KEY_EXTRA = "extra";
    public static final String KEY_SERVER_DATE = "server_date";
    /**
     * Most keys in this block use snake_case, while KEY_ERROR_CODE and KEY_ERR_MSG use camelCase;
     * each string has to stay exactly as written.
     */
    public static final String KEY_ANDROID_DURATION = "and_duration";
    public static final String KEY_PAAS_DURATION = "paas_duration";
    public static final String KEY_LEVEL = "level";
    public static final String KEY_REQUEST_PARAMS = "request_params";
    public static final String KEY_RESPONSE = "response";
    public static final String KEY_STATUS_CODE = "status_code";
    public static final String KEY_ERROR_CODE = "errCode";
    //原始错误码
    public static final String KEY_ORIGIN_ERR_CODE = "originErrCode";
    /**
     * The err and originErr keys are kept as separate pairs, so a code or message and its origin
     * counterpart can both be reported in one event.
     */
    public static final String KEY_ERR_MSG = "errMsg";
    //原始错误msg
    public static final String KEY_ORIGIN_ERR_MSG = "originErrMsg";
    public static final String KEY_PLUGIN_CONFIG_LIST = "plugin_config_list";

    /**
     * The local, to-load, config and download plugin lists each get their own key, so all of them
     * can appear in the same report.
     */
    public static final String KEY_LOCAL_PLUGIN_LIST = "local_plugin_list";
    public static final String KEY_TO_LOAD_PLUGIN_LIST = "to_load_plugin_list";
    public static final String KEY_PLUGIN_CONFIG = "plugin_config";
    public static final String KEY_PLUGIN_DOWNLOAD_LIST = "plugin_download_list";
    public static final String KEY_ABI = "abi";
    public static final String KEY_RETRY_TIMES = "retry_times";
    public static final String KEY_PLUGIN_NAME = "plugin_name";
    public static final String KEY_PLUGIN_URL = "plugin_url";
    //插件下载来源
    public static final String KEY_PLUGIN_DOWNLOAD_SOURCE = "plugin_download_source";
    public static final String KEY_PLUGIN_FILE_NAME = "plugin_file_name";
    public static final String KEY_PLUGIN_ZIP_PATH = "plugin_zip_path";
    public static final String KEY_PLUGIN_UNZIP_EXCEPTION = "plugin_unzip_exception";
    /**
     * The value mixes case as "auth_Url" and must be matched exactly.
     */
    public static final String KEY_AUTH_URL = "auth_Url";

    //mount返回的ws信息
    public static final String MOUNT_WS_URL = "mount_ws_url";
    /**
     * MOUNT_WS_URL and MOUNT_WS_TOKEN are separate keys and do not use the event_ or key_
     * prefixes.
     */
    public static final String MOUNT_WS_TOKEN = "mount_ws_token";
}
