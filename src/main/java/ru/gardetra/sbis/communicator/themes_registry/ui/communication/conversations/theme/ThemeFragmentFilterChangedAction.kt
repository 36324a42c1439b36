/*
 * Tells the fragment's presenter that the filter changed, passing an empty Bundle so no filter
 * arguments are supplied.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.os.Bundle

internal class ThemeFragmentFilterChangedAction(private val fragment: ThemeFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter.filterChanged(Bundle.EMPTY)
    }
}
