/*
 * Phone number held in three forms, serializable both ways.
 */
package com.work.app.model

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class PhoneModel(
    val uiPhone: String,
    val cleanPhone: String,
    val cleanPhoneWithPlus: String
) : Serializable
