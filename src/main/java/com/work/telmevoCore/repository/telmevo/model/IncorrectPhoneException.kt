/*
 * Throwable whose message embeds the rejected phone string exactly as given.
 */
package com.work.telmevoCore.repository.telmevo.model

class IncorrectPhoneException(phone: String) : Throwable("Incorrect phone number: $phone")
