/*
 * Exception that keeps the expiry timestamp in milliseconds as a readable property and also puts
 * it in the message.
 */
package com.work.telmevoCore.repository.telmevo.model

class SessionExpiredException(val expiredMsAt: Long) :
    Exception("Session expired at timestamp ms $expiredMsAt")
