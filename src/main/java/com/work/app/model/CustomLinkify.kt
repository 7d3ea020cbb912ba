/*
 * Turns text into clickable, coloured links. addLinks copies the input into a
 * SpannableStringBuilder. applyHtmlHref then re-attaches the URLSpans already in the input, and
 * applyUrl finds bare URLs by regex. Each link gets a URLSpan, a ClickableSpan and a
 * ForegroundColorSpan over the same range. On click, the URL is first offered to the
 * DeepLinkParser; if that yields no command, it is wrapped in an ExternalLinkNavCmd. The command
 * goes to the NavCommandListener with a null source, and clicks do nothing when no listener was
 * passed.
 */
package com.work.app.model

import android.app.Application
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import com.work.app.R
import com.work.app.model.navCmd.ExternalLinkNavCmd
import app.nav.spec.DeepLinkParser
import app.bottomappbar.NavCommandListener
import app.ui.common2.getStringOrEmpty
import app.ui.common2.parseUri

class CustomLinkify(
    application: Application,
    private val deepLinkAnalyzer: DeepLinkParser,
) {
    /**
     * The scheme comes from a string resource. A match runs up to the next whitespace, so trailing
     * punctuation such as a full stop becomes part of the link.
     */
    private val appSchemeRegex = "${application.getStringOrEmpty(R.string.settings_password)}://\\S+".toRegex()
    private val httpRegex = "http://\\S+".toRegex()
    private val httpsRegex = "https://\\S+".toRegex()

    /**
     * Only acts when the input is Spanned. Plain text falls through the elvis and gets the builder
     * back untouched.
     */
    private fun applyHtmlHref(
        color: Int,
        input: CharSequence,
        navCmdEvents: NavCommandListener?,
        spannableBuilder: SpannableStringBuilder,
    ) = (input as? Spanned)?.let { text ->
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val url = span.url
            logger.log("url = $url", "CUSTOM_LINKIFY_DEBUG_TAG")
            // Offsets are read from the input but applied to the builder. This holds because the
            // builder was copied from the same text and has the same length.
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            logger.log("start = $start, end = $end", "CUSTOM_LINKIFY_DEBUG_TAG")
            spannableBuilder.apply {
                setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            logger.log("onClick", "CUSTOM_LINKIFY_DEBUG_TAG")
                            // With no listener the click is ignored, though the link still shows
                            // its colour.
                            navCmdEvents ?: return
                            // A URL the deep-link parser does not recognise is sent on as an
                            // external link.
                            val navCmd =
                                deepLinkAnalyzer.parse(url.parseUri())
                                    ?: ExternalLinkNavCmd(url)
                            val source: String? = null
                            logger.log("navCmd = $navCmd", "CUSTOM_LINKIFY_DEBUG_TAG")
                            navCmdEvents.onNavCommand(source, navCmd)
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        spannableBuilder
    } ?: spannableBuilder

    /**
     * Matches of the three patterns are concatenated in order, app scheme first, and each gets its
     * own spans. forEach returns Unit, so the trailing let returns the builder.
     */
    private fun applyUrl(
        color: Int,
        input: CharSequence,
        navCmdEvents: NavCommandListener?,
        spannableBuilder: SpannableStringBuilder,
    ) = appSchemeRegex
        .findAll(input)
        .toList()
        .plus(httpRegex.findAll(input).toList())
        .plus(httpsRegex.findAll(input).toList())
        .forEach { match ->
            logger.log("match = ${match.value}", "CUSTOM_LINKIFY_DEBUG_TAG")
            val start = match.range.first
            // Regex ranges are inclusive, but setSpan takes an exclusive end. A match at 4..21
            // becomes start 4, end 22.
            val end = match.range.last + 1
            logger.log("match = $match", "CUSTOM_LINKIFY_DEBUG_TAG")
            // Captured per match so each ClickableSpan navigates to its own URL.
            val value = match.value
            spannableBuilder.apply {
                setSpan(
                    URLSpan(match.value),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            logger.log("onClick", "CUSTOM_LINKIFY_DEBUG_TAG")
                            navCmdEvents ?: return
                            val navCmd =
                                deepLinkAnalyzer.parse(value.parseUri())
                                    ?: ExternalLinkNavCmd(value)
                            val source: String? = null
                            logger.log("navCmd = $navCmd", "CUSTOM_LINKIFY_DEBUG_TAG")
                            navCmdEvents.onNavCommand(source, navCmd)
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }.let { spannableBuilder }

    /**
     * Both passes read the original input, and the regex pass runs second. A bare URL that is also
     * the text of an HTML link therefore gets a second set of spans over the same range.
     */
    fun addLinks(
        input: CharSequence,
        color: Int,
        navCmdEvents: NavCommandListener?,
    ): CharSequence = run {
        logger.log("makeClickableLinks", "CUSTOM_LINKIFY_DEBUG_TAG")
        logger.log("input = $input", "CUSTOM_LINKIFY_DEBUG_TAG")
        // SpannableString copies the input, and SpannableStringBuilder makes the mutable copy that
        // both passes write into.
        SpannableString(input)
            .run { SpannableStringBuilder(this) }
            .run { applyHtmlHref(color, input, navCmdEvents, this) }
            .run { applyUrl(color, input, navCmdEvents, this) }
    }
}
