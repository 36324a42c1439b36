/*
 * Adapts PerformanceClassSettingsProvider to the (Context, Boolean) -> Fragment factory shape that
 * settings items use.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.perf.classifier.contract.PerformanceClassSettingsProvider

class PerformanceClassFragmentFactory(
    private val settings: PerformanceClassSettingsProvider
) : (Context, Boolean) -> Fragment {
    /**
     * The init flag goes straight to the provider, which builds the fragment.
     */
    override fun invoke(context: Context, init: Boolean): Fragment =
        settings.getPerformanceClassSettingsFragment(init)
}
