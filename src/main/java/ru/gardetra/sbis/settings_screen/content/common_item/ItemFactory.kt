package ru.gardetra.sbis.settings_screen.content.common_item

import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_decl.GroupTag

/**
 * Кнопка открытия нового экрана настроек
 */
internal fun ContentHolder.createComposeLauncherButton(): Button = Button(
    titleRes = R.string.settings_debug_compose_title,
    rightFrame = RightFrame.NOTHING,
    onClick = { _, delegate, _ ->
        delegate.showFragment {
            // The fragment is built inside the lambda handed to showFragment, not when the button
            // is created. The DEBUG_SETTINGS tag marks this button as a debug item.
            SettingsScreenPlugin.newSettingsScreenFeature.createFragment()
        }
    },
    tag = GroupTag.DEBUG_SETTINGS
)
