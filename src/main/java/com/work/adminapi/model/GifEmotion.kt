/*
 * The three emotions a GifModel can be tagged with.
 */
package com.work.adminapi.model

enum class GifEmotion {
    WIN, FAIL, WAIT
}
