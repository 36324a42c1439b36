/*
 * Fallback delegate that handles navigation with the settings fragment alone: it starts activities
 * from the fragment's context and works on its parent fragment manager.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Заглушка для делегата.
 *
 * @param fragment экран настроек (в нем в какой-то момент надо будет стартовать фрагмент).
 */
internal class StabDelegate(private val fragment: Fragment) : SettingsScreenDelegate {

    override fun startActivityWithIntent(getIntent: (context: Context) -> Intent) {
        fragment.startActivity(getIntent(fragment.requireContext()))
    }

    override fun showFragment(getFragment: (context: Context) -> Fragment) {
        // Replaces whatever is in the window's content container and commits without adding to the
        // back stack.
        fragment.parentFragmentManager.beginTransaction()
            .replace(android.R.id.content, getFragment(fragment.requireContext()))
            .commit()
    }

    override fun popBackStack() {
        fragment.parentFragmentManager.popBackStack()
    }
}
