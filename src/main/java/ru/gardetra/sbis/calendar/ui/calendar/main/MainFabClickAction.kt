/*
 * Hands a main FAB click to the fragment's presenter through onFabNavClick.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

internal class MainFabClickAction(private val fragment: CalendarMainFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter.onFabNavClick()
    }
}
