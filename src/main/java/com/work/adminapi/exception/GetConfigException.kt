/*
 * A bare throwable with no message or cause, recognisable only by its type when caught.
 */
package com.work.adminapi.exception

class GetConfigException : Throwable()
