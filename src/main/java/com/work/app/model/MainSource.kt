/*
 * Tags which API, base or admin, a MainState came from.
 */
package com.work.app.model

enum class MainSource { BASE_API, ADMIN_API }
