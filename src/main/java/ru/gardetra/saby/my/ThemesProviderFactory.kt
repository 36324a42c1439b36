/*
 * Factory building a ThemesProviderImpl over mySabyThemes, with a new instance on each call.
 */
package ru.gardetra.saby.my

import ru.gardetra.saby.my.themes.mySabyThemes
import ru.gardetra.sbis.design.change_theme.contract.ThemesProviderImpl

internal object ThemesProviderFactory : () -> ThemesProviderImpl {
    override fun invoke(): ThemesProviderImpl = ThemesProviderImpl(mySabyThemes)
}
