/*
 * Initializes a switcher from a stored boolean preference. When invoked, it asks the Delegate for
 * a Context and sets the switch from SharedPreferencesUtils.getBooleanValue under key, passing
 * defaultValue to that call.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/** @SelfDocumented */
internal class InitializePreference(
    private val key: String,
    private val defaultValue: Boolean = false
) : Initialize<SwitcherView> {

    override operator fun invoke(
        lifecycleOwner: LifecycleOwner,
        resources: Resources,
        delegate: Delegate,
        view: SwitcherView
    ) {
        // The switch is set only inside this block, so its state depends on when, and whether, the
        // delegate runs the block.
        delegate.runCustomActionWithContext { context ->
            view.setChecked(SharedPreferencesUtils.getBooleanValue(context, key, defaultValue))
        }
    }
}
