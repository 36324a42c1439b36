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
     * Builds the settings button. On click, the fragment from feature is shown with the simple
     * class name of ShowUniversalFragment as its tag; fragmentTag is only passed on to
     * feature.get.
     */
    fun create(
        feature: ThemeChangeFragmentProvider,
        themes: List<Theme>,
        defaultTheme: Theme
    ) = Button(
        style = SabyIcon.Icon.style,
        title = R.string.change_theme_item_title,
        bizLogicScreen = ShowUniversalFragment(
            getDialogFragment = { requireFragmentManager, fragmentTag ->
                feature
                    .get(thisFragment = this@ShowUniversalFragment, themes, defaultTheme, fragmentTag)
                    .show(requireFragmentManager, this@ShowUniversalFragment::class.java.simpleName)
            }
        )
    )
}
