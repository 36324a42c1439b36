/*
 * Builds the debug-info settings fragment through the injected AppToolsSettingsFragmentProvider,
 * handing it a localized title and the caller's modal flag.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider

class DebugInfoFragmentFactory(
    private val feature: AppToolsSettingsFragmentProvider
) : (Context, Boolean) -> Fragment {
    override fun invoke(context: Context, isModal: Boolean): Fragment {
        // The title is read from the passed context on each call, so it follows that context's
        // locale.
        return feature.getDebugInfoSettingsFragment(
            context.getString(R.string.settings_debug_title),
            isModal
        )
    }
}
