/*
 * Helpers that turn ids, strings, maps and nullable wrappers into TextWrapper values, sending zero
 * ids, null or empty strings and null wrappers to EmptyTextWrapper.
 */
package com.work.app.model.textWrapper

/**
 * Builds a two-element list rather than joining the text.
 */
inline operator fun TextWrapper.plus(other: TextWrapper): List<TextWrapper> {
    return listOf(this, other)
}

inline fun Int.toTextWrapper(): TextWrapper {
    return if (this == 0) EmptyTextWrapper else ResText(this)
}

/**
 * A blank but non-empty string such as " " still becomes StringText.
 */
inline fun String?.toTextWrapper(): TextWrapper {
    return if (this.isNullOrEmpty())
        EmptyTextWrapper
    else
        StringText(this)
}

inline fun TextWrapper?.orEmpty(): TextWrapper {

    return this ?: EmptyTextWrapper
}

inline fun Map<String, String>?.toTextWrapper(): TextWrapper {
    return LangNullableMapTextWrapper(this)
}

inline fun Map<String, String>.toNotNullTextWrapper(): TextWrapper {
    return LangMapTextWrapper(this)
}
