/*
 * Three-state result flag: ERROR, LOADING or SUCCESS, in that ordinal order.
 */
package com.work.app.model

enum class Status { ERROR, LOADING, SUCCESS }
