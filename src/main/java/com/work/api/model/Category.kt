/*
 * Serializable category with two integer ids, id and serverId, plus a name.
 */
package com.work.api.model

import java.io.Serializable

data class Category(val id: Int, val name: String, val serverId: Int) : Serializable
