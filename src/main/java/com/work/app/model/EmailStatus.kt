/*
 * Lists three email states, keeping NOT_SPECIFIED apart from NOT_APPROVED.
 */
package com.work.app.model

enum class EmailStatus {
    APPROVED,
    NOT_APPROVED,
    NOT_SPECIFIED,
}
