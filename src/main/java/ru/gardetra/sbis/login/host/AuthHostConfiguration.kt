/*
 * Describes the auth host screen to the launch coordinator. The theme is resolved for each context
 * through ThemeContextBuilder with the authTheme attribute and the AuthThemeBlue style, and the
 * logo transition is delayed onto the top navigation logo view.
 */
package ru.gardetra.sbis.login.host

import android.annotation.SuppressLint
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.launch.coordinator.decl.LogoTransitionVariant
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.UiConfiguration

/**
 * Конфигурация экрана авторизации.
 */
@SuppressLint("TensorForeignIdUsageIssue")
internal class AuthHostConfiguration : ScreenConfiguration {

    /**
     * Null until a caller assigns it; nothing in this class invokes it.
     */
    override var onComplete: (() -> Unit)? = null

    override val uiConfiguration: UiConfiguration = UiConfiguration(
        themeProvider = { context ->
            ThemeContextBuilder(
                context,
                ru.gardetra.sbis.login.common.R.attr.authTheme,
                ru.gardetra.sbis.login.R.style.AuthThemeBlue
            ).buildThemeRes()
        },
        logoTransitionVariant = {
            LogoTransitionVariant.Delayed(ru.gardetra.sbis.design.topNavigation.R.id.top_navigation_logo_view)
        }
    )
}
