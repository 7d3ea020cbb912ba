/*
 * Compose local holding the active animation config; reads with no provider get lightConfig.
 */
package app.lottie

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LottieLocals {
    @JvmField
    val localLottieConfig: ProvidableCompositionLocal<LottieConfigurationModel> =
        staticCompositionLocalOf {
            LottieConfigs.lightConfig
        }
}
