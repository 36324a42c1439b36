/*
 * Passes SDK fragment navigation to the legacy Delegate by wrapping the fragment it is given in a
 * lambda that returns that same instance.
 */
package ru.gardetra.sbis.settings_screen.v2.bridge

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingRouter
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Адаптер SDK [SettingRouter] к legacy [Delegate]: проксирует showFragment.
 */
internal class SettingRouterAdapter(private val delegate: Delegate) : SettingRouter {
    override fun showFragment(fragment: Fragment) {
        delegate.showFragment { fragment }
    }
}
