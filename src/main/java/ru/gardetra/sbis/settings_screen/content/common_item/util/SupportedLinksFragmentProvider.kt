/*
 * Yields a supported-links fragment factory only while the plugin has a links provider, and null
 * otherwise.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.util

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks.SupportedLinksFragment

/**
 * Evaluated on each read, so it tracks the current provider.
 */
internal val supportedLinksFragmentProvider: ((Boolean, String) -> Fragment)?
    get() = SettingsScreenPlugin.supportedLinksProvider?.let {
        { withNavigation: Boolean, title: String ->
            SupportedLinksFragment.newInstance(withNavigation, title)
        }
    }
