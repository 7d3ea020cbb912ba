/*
 * Two-value enum that tells the GMS and HMS service kinds apart.
 */
package com.work.app.model

enum class ServiceType {
    GMS,
    HMS
}
