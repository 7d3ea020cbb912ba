/*
 * Carries an optional string-to-string map of rule URLs, Java-serializable.
 */
package com.work.app.remote.model

import java.io.Serializable

data class AdditionalInfoSettings(val rulesUrlMap: Map<String, String>?) : Serializable
