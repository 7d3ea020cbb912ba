/*
 * Holds a stories button's link, label and hex colors, serializable by both kotlinx.serialization
 * and Java.
 */
package com.work.adminapi.model.media

import kotlinx.serialization.Serializable

@Serializable
data class StoriesButton(
    val link: Link,
    val label: String,
    val textColorHex: String,
    val backgroundColorHex: String,
) : java.io.Serializable
