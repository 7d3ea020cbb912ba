/*
 * Throwable whose message embeds the rejected email string exactly as given.
 */
package com.work.telmevoCore.repository.telmevo.model

class IncorrectEmailException(email: String) : Throwable("Invalid email $email")
