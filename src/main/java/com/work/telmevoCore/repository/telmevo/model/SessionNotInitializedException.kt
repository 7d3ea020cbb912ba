/*
 * Exception with a fixed message, no parameters, naming initSession as the step that must run
 * first.
 */
package com.work.telmevoCore.repository.telmevo.model

class SessionNotInitializedException : Exception(
    "Session not initialized. You must initialize the session using the initSession method."
)
