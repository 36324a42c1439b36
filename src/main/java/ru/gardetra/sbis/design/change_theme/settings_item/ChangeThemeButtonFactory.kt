package ru.gardetra.sbis.design.change_theme.settings_item

import ru.gardetra.sbis.design.change_theme.R
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment

/**
 * Фабрика, создающая внешнюю ссылку на настройку смены темы.
 *
 */
object ChangeThemeButtonFactory {

    /**
     * Builds the settings button. On click, the theme chooser from feature is shown for themes,
     * with defaultTheme as the theme when none is chosen yet.
     */
    fun create(
        feature: ThemeChangeFragmentProvider,
        themes: List<Theme>,
        defaultTheme: Theme
    ) = Button(
        leftIcon = SabyIcon.Icon.style,
        titleRes = R.string.change_theme_item_title,
        action = ShowUniversalFragment { _, _ -> feature.get(themes, defaultTheme) }
    )
}
