/*
 * Marker interface with no members, implemented by CoroutineDelayRunner.
 */
package com.work.networkext.retry

interface DelayRunner
