/*
 * Serializable flags plus a screen name; only mediaPlaybackRequiresUserGesture is nullable, so
 * readers must handle null.
 */
package com.work.app.remote.model

import java.io.Serializable

data class RemoteWebGameModel(
        val needAuth: Boolean,
        val screenName: String,
        val isAnyOrientation: Boolean,
        val isBalanceVisible: Boolean,
        val mediaPlaybackRequiresUserGesture: Boolean?
) : Serializable
