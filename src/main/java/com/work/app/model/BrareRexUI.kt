/*
 * Pairs two nullable teams, each holding a URL, a preview bitmap and an integer.
 */
package com.work.app.model

import android.graphics.Bitmap

data class BrareRexUI(
    val team1: Team?,
    val team2: Team?,
){
    data class Team(
        val url: String,
        val preview: Bitmap,
        val previewHashCode: Int
    )
}
