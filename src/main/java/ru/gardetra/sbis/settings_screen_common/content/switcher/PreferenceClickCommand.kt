/*
 * Handles a switch toggle. It shows the new state at once, then uses the Delegate's Context to
 * save it under key, sets the switch again and calls the optional callback.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

internal class PreferenceClickCommand(
    private val key: String,
    private val callback: ((Boolean) -> Unit)? = null
) : Function4<Boolean, Resources, Delegate, SwitcherView, Unit> {

    override fun invoke(newState: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) {
        // The switch is set before the delegate block so it shows the tap even if the block runs
        // later.
        view.setChecked(newState)
        delegate.runCustomActionWithContext {
            SharedPreferencesUtils.setBooleanValue(it, key, newState)
            // The switch is set again after the write, and the callback runs last, once the value
            // has been saved.
            view.setChecked(newState)
            callback?.invoke(newState)
        }
    }
}
