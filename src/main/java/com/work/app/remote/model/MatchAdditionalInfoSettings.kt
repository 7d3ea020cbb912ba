/*
 * Holds two URLs, one for tags and one for category hints.
 */
package com.work.app.remote.model

data class MatchAdditionalInfoSettings(val tagsUrl:String,val categoryHintsUrl:String)
