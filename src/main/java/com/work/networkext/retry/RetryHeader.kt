/*
 * Declares an empty private object with no members or state.
 */
package com.work.networkext.retry

private object RetryHeader
