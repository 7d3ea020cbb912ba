/*
 * Shares one SecureRandom across the app, created on first access.
 */
package app.uuid

import java.security.SecureRandom

object SecureRandomHolder {
    val RANDOM = SecureRandom()
}
