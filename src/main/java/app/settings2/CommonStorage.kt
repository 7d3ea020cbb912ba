package app.settings2

/**
 * Values kept for the whole installation, such as the install id.
 */
interface CommonStorage {
    fun getInstallId(): String
}
