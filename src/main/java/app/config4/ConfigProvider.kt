package app.config4

import A6.i
import app.remote.api.ApiInstance
import java.io.Serializable

interface ConfigProvider : ApiInstance {
    val stateFlow: i

    interface ConfigMarker

    /**
     * Config is Serializable, so every nested type it holds (Os, Device, Application) must stay
     * Serializable too.
     */
    data class Config(
        val os: Os,
        val url: String,
        val device: Device,
        val secret: String,
        val platform: String,
        val application: Application,
        val configSecret: String,
        val configAES256Key: String,
        val configTimeoutMs: Long
    ) : Serializable

    /**
     * Overrides only hashCode and toString; the generated equals still compares version alone.
     */
    data class Os(
        val version: String
    ) : Serializable {

        // the name is always "Android", so only the version takes part in the hash
        override fun hashCode(): Int = version.hashCode() - 868680815

        override fun toString(): String = "Os(name=Android, version=$version)"
    }

    data class Device(
        val name: String,
        val uuid: String,
        val installId: String
    ) : Serializable

    /**
     * toString prints fixed values that are not properties, so equality depends only on isDebug.
     */
    data class Application(
        val isDebug: Boolean
    ) : Serializable {

        // version name, version code and bundle id are fixed for this build
        override fun hashCode(): Int = (1990302384 + isDebug.hashCode()) * 31 + 156135270

        override fun toString(): String =
            "Application(versionName=114.0, versionCode=870, isDebug=$isDebug, bundleId=com.example.app)"
    }

    interface Countable {
        val count: Int
    }
}
