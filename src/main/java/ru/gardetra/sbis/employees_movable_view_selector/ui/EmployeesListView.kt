/*
 * Defines the contract of an MVIKotlin view for a searchable employee list. The view renders a
 * Model holding the search query and emits Events when the user types a query or taps an employee.
 * A Factory builds the view from an Android View, and EmployeeModelUI holds the display data for
 * one row.
 */
package ru.gardetra.sbis.employees_movable_view_selector.ui

import android.view.View
import androidx.annotation.AttrRes
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel

interface EmployeesListView : MviView<EmployeesListView.Model, EmployeesListView.Event> {

    /**
     * The default empty query is the initial, unfiltered state.
     */
    @ExcludeFromCoverageGenerated
    data class Model(
        val query: String = ""
    )

    sealed interface Event {

        data class EnterSearchQuery(val query: String) : Event

        data class ClickItem(val employee: HrDocEmployeeViewModel) : Event
    }

    /**
     * Implementations are invoked like a function, taking the root View and returning the bound
     * view.
     */
    interface Factory : (View) -> EmployeesListView

    /**
     * iconColor is a theme attribute id, not a resolved colour value; icon may be null.
     */
    @ExcludeFromCoverageGenerated
    data class EmployeeModelUI(
        val uuid: UUID,
        val photo: PhotoData,
        val name: String,
        val position: String,
        val icon: SabyFontIcon?,
        @AttrRes val iconColor: Int
    )
}
