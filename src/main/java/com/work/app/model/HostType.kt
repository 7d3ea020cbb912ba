/*
 * Chooses between a real and a fake host and carries no data.
 */
package com.work.app.model

enum class HostType {
    REAL_HOST,
    FAKE_HOST
}
