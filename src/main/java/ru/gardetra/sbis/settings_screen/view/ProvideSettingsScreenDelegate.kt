/*
 * Finds the settings delegate for a fragment by checking its direct parent fragment. When the
 * parent does not implement it, the code logs the problem at debug level and falls back to a stub
 * that works on the fragment itself.
 */
package ru.gardetra.sbis.settings_screen.view

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate
import timber.log.Timber

/**
 * Провайдер делегата для экрана настроек. Ищет делегат в родителе.
 */
internal class ProvideSettingsScreenDelegate : ProvideDelegate {

    override fun invoke(fragment: Fragment): SettingsScreenDelegate =
        if (fragment.parentFragment is SettingsScreenDelegate) {
            fragment.parentFragment as SettingsScreenDelegate
        } else {
            Timber.d(
                IllegalStateException(
                    "Host fragment for settings screen fragment should implement SettingsScreenDelegate, but it doesn't"
                )
            )
            StabDelegate(fragment)
        }
}
