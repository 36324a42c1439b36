/*
 * Configures the launch screen for this module. The logo transition lambda ignores its argument
 * and always selects an immediate transition to R.id.app_init_logo. The completion callback starts
 * as null.
 */
package ru.gardetra.sbis.app_init

import ru.gardetra.sbis.launch.coordinator.decl.LogoTransitionVariant
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.UiConfiguration

internal class SplashConfiguration : ScreenConfiguration {

    override var onComplete: (() -> Unit)? = null

    override val uiConfiguration: UiConfiguration =
        UiConfiguration(
            logoTransitionVariant = { _ ->
                LogoTransitionVariant.Immediate(logoId = R.id.app_init_logo)
            }
        )
}
