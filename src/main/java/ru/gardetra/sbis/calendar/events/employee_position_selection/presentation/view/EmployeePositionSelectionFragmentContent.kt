/*
 * Container content that hands out a new EmployeePositionSelectionFragment carrying the given
 * arguments, with a fixed custom width.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.events.employee_position_selection.R
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

internal class EmployeePositionSelectionFragmentContent(
    private val args: Bundle
) : FragmentContent {

    /**
     * Returns a dimension resource id, not a pixel value.
     */
    override fun customWidth(): Int = R.dimen.design_dialogs_tablet_container_dialog_default_employee_width

    /**
     * Each call builds a separate fragment that shares the same args Bundle.
     */
    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        return EmployeePositionSelectionFragment().apply {
            arguments = args
        }
    }

    /**
     * Nothing is re-applied on restore; the restored fragment keeps the arguments saved with it.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit
}
