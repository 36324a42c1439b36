/*
 * Fills in the power-save switch when its settings item is initialized, setting its checked state
 * from the local power mode stored in StaticPrefs.
 */
package ru.gardetra.sbis.power_save.settings

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.power_save.battery_state.StaticPrefs
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

internal class PowerSwitchButtonInitializer(
    private val prefs: StaticPrefs
) : Initialize<SwitcherView> {

    override fun invoke(
        lifecycleOwner: LifecycleOwner,
        resources: Resources,
        delegate: Delegate,
        target: SwitcherView,
    ) {
        // The read and the setChecked call run in the owner's lifecycleScope, so they are
        // cancelled once that lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            target.setChecked(
                prefs.getLocalPowerMode()
            )
        }
    }

}
