/*
 * Assembles the main settings screen content as a list of groups of setting element factories.
 */
package ru.gardetra.sbis.settings_screen.v2.main

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.v2.debug.DebugSettingsContentBuilder
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.Group

internal class MainSettingsContentBuilder(
    private val debugBuilder: DebugSettingsContentBuilder,
    private val onShowToast: (String) -> Unit,
    private val onOpenFragment: ((() -> Fragment) -> Unit),
    private val onOpenIntent: ((Intent) -> Unit)
) {

    /**
     * Each call builds a new list holding the debug builder's groups in the order that builder
     * returns them.
     */
    fun build(): List<Group<SettingElement.Factory>> = buildList {
        addAll(debugBuilder.build())
    }
}
