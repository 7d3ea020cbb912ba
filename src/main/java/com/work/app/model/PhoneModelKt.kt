/*
 * Shared blank phone with all three fields empty strings.
 */
package com.work.app.model

val emptyPhoneModel = PhoneModel("", "", "")
