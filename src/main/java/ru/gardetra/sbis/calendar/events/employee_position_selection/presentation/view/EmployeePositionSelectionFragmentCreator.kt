/*
 * Parcelable creator for the bottom-sheet path that builds an EmployeePositionSelectionFragment
 * with its stored argument bundle; @Parcelize lets the Bundle travel with it.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator

@Parcelize
internal class EmployeePositionSelectionFragmentCreator(
    private val args: Bundle
) : BaseContentCreator, Parcelable {

    /**
     * Each call returns a new fragment instance sharing the same args Bundle.
     */
    override fun createFragment(): Fragment {
        return EmployeePositionSelectionFragment().apply {
            arguments = args
        }
    }
}
