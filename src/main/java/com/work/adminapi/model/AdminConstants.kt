/*
 * Compile-time header-name constants, inlined at each use, for the auth token, login and session
 * hash.
 */
package com.work.adminapi.model

const val HEADER_AUTH_TOKEN = "X-Auth"
const val HEADER_LOGIN = "X-Login"
const val HEADER_SESSION_HASH = "X-Session"
