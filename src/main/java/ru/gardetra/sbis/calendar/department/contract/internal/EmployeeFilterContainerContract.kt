/*
 * Extends the selection window contract for the employee filter container. The presenter also
 * handles apply clicks, takes display type clicks and publishes the current type as LiveData, and
 * the view is told when a type is chosen.
 */
package ru.gardetra.sbis.calendar.department.contract.internal

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

internal interface EmployeeFilterContainerContract {

    interface View : SelectionWindowContract.View {
        fun onDisplayTypeChosen()
    }

    interface Presenter : SelectionWindowContract.Presenter<View>, SelectionWindowContract.OnApplyClickListener {

        fun onDisplayTypeClicked(displayType: DisplayType)

        val displayType: LiveData<DisplayType>
    }
}
