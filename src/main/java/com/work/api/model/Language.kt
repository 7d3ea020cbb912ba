/*
 * Serializable language entry with an integer id and a name.
 */
package com.work.api.model

import java.io.Serializable

data class Language(val id: Int, val name: String) : Serializable
