/*
 * Three fixed states, where declaration order sets each constant's ordinal and natural sort order.
 */
package com.work.adminapi.model

enum class BetaTesterStatus { ON_REVIEW, SUBSCRIBED, NOT_SUBSCRIBED }
