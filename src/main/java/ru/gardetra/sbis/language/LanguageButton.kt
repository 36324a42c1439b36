/*
 * Builds a settings-screen item for the language button by delegating its compose behaviour to a
 * Button. The secondary constructor configures that Button, including whether tapping opens a full
 * fragment or a panel. The helpers below ask the app's LanguageProvider first and fall back to the
 * module's own fragments.
 */
package ru.gardetra.sbis.language

import android.content.Context

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.language.presentation.view.LanguagesPanelFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.ComposeItem
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.GroupTag
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * ITEM кнопка перехода на экран выбора языка.
 *
 * @see [Button]
 */
@Suppress("DEPRECATION")
class LanguageButton(
    private val button: Button
) : Item, ComposeItem by button {

    /**
     * With showIcon false, a legacy icon with an empty name fills the icon slot instead of the
     * languages icon.
     */
    @Deprecated(message = "Используйте LanguageFeature для поставки кнопки языка в настройки.")
    constructor(
        showIcon: Boolean = true,
        showPanel: Boolean = false
    ) : this(
        Button(
            leftIcon = if (showIcon) SabyIcon.Icon.languages else LegacyMobileFontIcon(""),
            titleRes = R.string.language_title_text,
            action = ShowUniversalFragment(if (showPanel) ::createChangeLanguagePanel else ::createChangeLanguageFragment),
            initializer = LanguageInitializer(),
            groupTag = GroupTag.MAIN_SETTINGS
        )
    )
}

/**
 * If LanguageProvider.get returns null, or the provider's fragment call yields null, the local
 * LanguagesFragment is used.
 */
private fun createChangeLanguageFragment(context: Context, withNavigation: Boolean) =
    LanguageProvider.get(context)
        ?.createChangeLanguageFragment(withNavigation)
        ?: LanguagesFragment.newInstance(withNavigation)

/**
 * withNavigation is unused here, because neither panel is created with it.
 */
private fun createChangeLanguagePanel(context: Context, withNavigation: Boolean): Fragment =
    LanguageProvider.get(context)
        ?.createPanelLanguageFragment()
        ?: LanguagesPanelFragment.newInstance()
