/*
 * A compound row with a switch whose checked state the caller sets.
 */
package ru.gardetra.sbis.settings_screen_decl.view

interface SwitcherView : CompoundView {
    fun setChecked(isChecked: Boolean)
}
