/*
 * Builds the power-save settings entry as a Switcher item whose initializer shows the stored local
 * power mode and whose command saves it when toggled.
 */
package ru.gardetra.sbis.power_save.settings

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.perf.classifier.R
import ru.gardetra.sbis.power_save.battery_state.StaticPrefs
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.switcher.Switcher
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * All Item behaviour is delegated to this Switcher; prefs and scope are only passed on to the
 * command and initializer.
 */
class PowerSwitchSettingsButton(
    prefs: StaticPrefs,
    scope: CoroutineScope
) : Item by Switcher(
    icon = SabyIcon.Icon.shteker,
    title = R.string.power_save_settings_title,
    command = PowerSwitchButtonCommand(prefs, scope),
    initializer = PowerSwitchButtonInitializer(prefs),
)
