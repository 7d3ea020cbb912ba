/*
 * Wraps one credential string; equal credentials make equal instances.
 */
package com.work.app.model

data class User(val credential: String)
