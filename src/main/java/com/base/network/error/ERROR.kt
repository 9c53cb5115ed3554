package com.base.network.error

enum class ERROR(val code: Int, val errMsg: String) {
    UNLOGIN(1001, "登录已失效，请重新登录"),
    NETWORD_ERROR(1002, "网络连接错误，请检查网络"),
    UNAUTHORIZED(401, "未授权的请求"),
    FORBIDDEN(403, "禁止访问"),
    NOT_FOUND(404, "请求的地址不存在"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "网关错误"),
    SERVICE_UNAVAILABLE(503, "服务器不可用"),
    GATEWAY_TIMEOUT(504, "网关超时"),
    PARSE_ERROR(1003, "数据解析错误"),
    SSL_ERROR(1004, "证书验证失败"),
    TIMEOUT_ERROR(1005, "网络连接超时"),
    UNKNOW_HOST(1006, "无法解析主机地址"),
    UNKNOWN(1007, "未知错误")
}
