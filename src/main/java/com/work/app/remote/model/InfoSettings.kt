/*
 * Models a set of app settings. InfoSettings holds one value per feature along with the
 * RemoteConfigSource it is tagged with. Each nested settings type declared here keeps a single
 * DEFAULT in its companion and returns it from getDefault, so callers have a fallback value for
 * that feature. TimelineSettings also decides availability by joining its flag with an
 * AvailabilityCondition check on caller-supplied ACCheckParams.
 */
package com.work.app.remote.model

import com.work.app.model.ACCheckParams
import com.work.app.model.AvailabilityCondition
import com.work.app.model.Language
import com.work.app.model.RemoteConfigSource
import java.io.Serializable

data class InfoSettings(
    val source: RemoteConfigSource,

    val testLinks: List<String>,
    val notReportKeys: List<String>,
    // отключены по id
    val disabledSportIds: Set<Int>,

    val lineKzTopEnabled: Boolean,
    val timelineSettings: TimelineSettings,


    val brareRexSettings: BrareRexSettings,
    val supportedLanguages: List<Language>,
    val helpOfUserSettings: HelpOfUserSettings,

    val statisticsSettings: StatisticsSettings,
    val adminReportSettings: AdminReportSettings,
    val talleNixLoadLimit: Int,
    val additionalInfoSettings: AdditionalInfoSettings,
    val remoteSplashScreenSettings: RemoteSplashScreenSettings,
    val matchAdditionalInfoSettings: MatchAdditionalInfoSettings,
) {
    data class RemoteSplashScreenSettings(
        val enabled: Boolean,
    ) {
        companion object {

            /**
             * This instance is built once, when the companion is initialized, so every getDefault
             * call returns the same object.
             */
            private val DEFAULT = RemoteSplashScreenSettings(enabled = true)

            fun getDefault(): RemoteSplashScreenSettings {

                return DEFAULT
            }


        }
    }

    data class AdminReportSettings(
        val enabled: Boolean,
        val conditions: AvailabilityCondition
    ) {
        companion object {

            /**
             * The admin report defaults to off, while the timeline and remote splash screen
             * default to on.
             */
            private val DEFAULT = AdminReportSettings(
                enabled = false,
                conditions = AvailabilityCondition.default
            )

            fun getDefault(): AdminReportSettings {

                return DEFAULT
            }


        }
    }

    /**
     * Unlike InfoSettings, this type and its Item implement java.io.Serializable, so they can go
     * through Java serialization.
     */
    data class FeaturesWithPasswordsSettings(
        val secret: Item,
        val screens: Item,
        val liveVideos: Item,
        val shareConfig: Item,
        val viewNetworkTraffic: Item,
    ) : Serializable {
        /**
         * Item pairs the list of accepted passwords with whether a password is asked for at all.
         */
        data class Item(
            val passwords: List<String>,
            val needPassword: Boolean,
        ) : Serializable {

            companion object {
                private val DEFAULT = Item(
                    emptyList(), needPassword = true
                )

                fun getDefault(): Item {
                    return DEFAULT
                }
            }
        }

        companion object {
            /**
             * Only secret gets its own Item here, with one entry in passwords. The other four
             * share Item.getDefault, which has an empty list and needPassword set to true.
             */
            private val DEFAULT = FeaturesWithPasswordsSettings(
                secret = Item(
                    listOf("999"), needPassword = true
                ),
                screens = Item.getDefault(),
                liveVideos = Item.getDefault(),
                shareConfig = Item.getDefault(),
                viewNetworkTraffic = Item.getDefault(),
            )

            fun getDefault(): FeaturesWithPasswordsSettings {
                return DEFAULT
            }
        }
    }

    data class TimelineSettings(
        val enabled: Boolean,
        val conditions: AvailabilityCondition
    ) {
        companion object {

            private val DEFAULT = TimelineSettings(
                enabled = true,
                conditions = AvailabilityCondition.default
            )

            fun getDefault(): TimelineSettings {

                return DEFAULT
            }

        }

        /**
         * The && short-circuits, so conditions.check is not called when enabled is false. For
         * example, enabled=false gives false whatever the params are.
         */
        fun isAvailable(params: ACCheckParams): Boolean {
            return enabled && conditions.check(params)
        }
    }
}
