/*
 * Serializable pairing of a Long id with an amount stored as text.
 */
package com.work.api.model

import java.io.Serializable

data class CashOutIntent(val id: Long, val amount: String) : Serializable
