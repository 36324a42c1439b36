/*
 * Launches the stored intent from a fragment for a result, silently skipping a null intent or one
 * that no activity resolves.
 */
package ru.gardetra.sbis.files_selection_pane_decl.data

import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * Лаунчер активити, созданный по интенту.
 */
class DefaultActivityLauncher(val intent: Intent?) : ActivityLauncher {
    override fun startActivityForResult(fragment: Fragment, resultCode: Int) {
        intent?.let {
            val context = fragment.requireContext()
            // Skipping unresolved intents avoids ActivityNotFoundException.
            if (it.resolveActivity(context.packageManager) != null) {
                fragment.startActivityForResult(it, resultCode)
            }
        }
    }
}
