/*
 * Key names for the hide module's stored settings, such as hide state, icon index, usage flags,
 * start count and last lock-screen time; each value equals its name.
 */
package com.gallafen.dianmao.hide.config

// 是否隐藏该应用
const val HIDE_IS_HIDE = "HIDE_IS_HIDE"
const val JSQ_ICON_INDEX = "JSQ_ICON_INDEX"

/**
 * 是否可使用隐藏模块
 */
const val Hide_IS_CAN_USE_DM = "Hide_IS_CAN_USE_DM"

/**
 * 是否展示隐藏模块
 */
const val Hide_IS_SHOW_DM = "Hide_IS_SHOW_DM"

/**
 * 启动次数
 */
const val APP_START_COUNT = "APP_START_COUNT"
const val OPERATING_TIME = "OPERATING_TIME"

const val NOLONG_SHOW_HIDE_CODE_DIANMAO = "NOLONG_SHOW_HIDE_CODE_DIANMAO"

/**
 * 上次加锁屏时间
 */
const val LOCK_SCREEN_TIME = "LOCK_SCREEN_TIME"
