/*
 * Click action for a settings item that opens the system application-details screen for this app.
 * It gives the intent factory to the delegate rather than building the intent itself.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Открывает системные настройки для текущего приложения
 *
 * @see android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
 */
internal object OpenApplicationDetailsAction : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        // Passing the factory object lets the delegate supply the Context that the package URI is
        // built from.
        delegate.startActivityWithIntent(ApplicationDetailsIntentFactory)
    }
}
