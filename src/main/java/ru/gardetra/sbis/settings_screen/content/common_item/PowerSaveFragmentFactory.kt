/*
 * Adapts PowerSaveSettingsProvider to the (Context, Boolean) -> Fragment factory shape that
 * settings items use.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.power_save_decl.PowerSaveSettingsProvider

class PowerSaveFragmentFactory(
    private val settings: PowerSaveSettingsProvider
) : (Context, Boolean) -> Fragment {
    /**
     * Each call asks the provider for a fresh settings fragment.
     */
    override fun invoke(context: Context, init: Boolean): Fragment =
        settings.getPowerSaveSettingsFragment()
}
