/*
 * Top-level constants for the API base URL, cookie and token header names, and the login and
 * register paths.
 */
package com.base.network.constant

const val BASE_URL = "https://www.api-server.example/"
const val KEY_TOKEN = "token"
const val KEY_COOKIE = "Cookie"
const val KEY_SET_COOKIE = "set-cookie"
const val KEY_SAVE_USER_LOGIN = "user/login"
const val KEY_SAVE_USER_REGISTER = "user/register"
