/*
 * Implements the theme-picker contract by delegating to ChangeThemeFragment.newInstance, so each
 * call yields a new fragment carrying the given themes in its arguments.
 */
package ru.gardetra.sbis.design.change_theme

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Поставщик экрана выбора темы [ChangeThemeFragment].
 */
internal object ThemeChangeFragmentProviderImpl : ThemeChangeFragmentProvider {

    override fun get(themes: List<Theme>, defaultTheme: Theme): Fragment =
        ChangeThemeFragment.newInstance(themes, defaultTheme)
}
