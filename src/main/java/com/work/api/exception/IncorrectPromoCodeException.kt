/*
 * Reports a rejected promo code as a network exception built from fixed constant arguments.
 */
package com.work.api.exception

import com.work.networkext.exceptions.BaseNetworkException

class IncorrectPromoCodeException : BaseNetworkException(0, null, 0.toString(), "")
