package listeners

/**
 * Set on an EllipsizedTextView to make it clickable only while its text is cut short.
 */
open class EllipsisListener
