/*
 * Debug-only logger that prefixes each message with the calling class and method. Output goes
 * through a replaceable Printer, which is println by default, and nothing prints until
 * applyPrintFun turns isDebug on. Both log overloads find the caller on the current stack, then
 * pass the text to print, which splits non-throwable messages into chunks.
 */
package com.work.networkext.model

internal object SimpleLogger : Logger {

    private const val DEFAULT_TAG = "APP_LOG_TAG"
    /**
     * Longest piece of a cut message handed to the printer in one call.
     */
    private const val CUT_SIZE = 1024

    private var isDebug = false

    private var printer: Printer = object : Printer {
        override fun print(tag: String, message: String) {
            println("$tag: $message")
        }
    }

    /**
     * Recursive: a 2500-char message prints as 1024, 1024 and 452 chars, all under the same tag,
     * and a blank tag falls back to DEFAULT_TAG.
     */
    private fun print(tag: String, message: String, needCut: Boolean) {
        val finalTag = if (tag.isBlank()) DEFAULT_TAG else tag
        if (needCut.not()) {
            printer.print(finalTag, message)
        } else {
            if (message.length > CUT_SIZE) {
                printer.print(finalTag, message.substring(0, CUT_SIZE))
                print(tag, message.substring(CUT_SIZE), true)
            } else {
                printer.print(finalTag, message)
            }
        }
    }

    fun applyPrintFun(printer: Printer, isDebug: Boolean) {
        this.printer = printer
        this.isDebug = isDebug
    }

    override fun log(message: Any?) {
        if (isDebug.not()) return

        val useMessage: String
        val needCut: Boolean
        // Stack traces print whole while other messages are cut; a null message becomes the text
        // null and still prints.
        if (message is Throwable) {
            useMessage = message.stackTraceToString()
            needCut = false
        } else {
            useMessage = message.toString()
            needCut = true
        }

        if (useMessage.isBlank()) return

        var highTag: String? = null
        var method: String? = null
        var index = 0
        val stackList = Thread.currentThread().stackTrace
        // Stops at the first frame of SimpleLogger itself; since index is already one past it,
        // stackList[index] is the frame that called log.
        for (item in stackList) {
            index++
            if (highTag == null && method == null && item.className == SimpleLogger::class.java.name) {
                val top = stackList.getOrNull(index) ?: continue
                // Keeps the outermost simple class name, e.g. com.a.Foo$Bar becomes Foo.Bar, then
                // Foo.
                highTag = top.className.split(".").lastOrNull()?.replace("$", ".")?.split(".")?.firstOrNull()
                method = top.methodName
            }
        }

        print(
            tag = DEFAULT_TAG,
            message = if (highTag != null && method != null) "$highTag.$method() -> $useMessage" else useMessage,
            needCut = needCut
        )
    }

    /**
     * Same as log(message) but prints under the given tag, which print replaces with DEFAULT_TAG
     * if it is blank.
     */
    override fun log(message: Any?, tag: String) {
        if (isDebug.not()) return

        val useMessage: String
        val needCut: Boolean
        if (message is Throwable) {
            useMessage = message.stackTraceToString()
            needCut = false
        } else {
            useMessage = message.toString()
            needCut = true
        }

        if (useMessage.isBlank()) return

        var highTag: String? = null
        var method: String? = null
        var index = 0
        val stackList = Thread.currentThread().stackTrace
        for (item in stackList) {
            index++
            if (highTag == null && method == null && item.className == SimpleLogger::class.java.name) {
                val top = stackList.getOrNull(index) ?: continue
                highTag = top.className.split(".").lastOrNull()?.replace("$", ".")?.split(".")?.firstOrNull()
                method = top.methodName
            }
        }

        print(
            tag = tag,
            message = if (highTag != null && method != null) "$highTag.$method() -> $useMessage" else useMessage,
            needCut = needCut
        )
    }

    internal interface Printer {

        fun print(tag: String, message: String)
    }
}
