/*
 * Parcelable factory that wraps its stored argument bundle in a new
 * EmployeePositionSelectionFragmentContent; @Parcelize writes the Bundle into the parcel, so the
 * creator and its arguments can be parcelled together.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator

@Parcelize
internal class EmployeePositionSelectionContentCreator(
    private val args: Bundle
) : ContentCreator<EmployeePositionSelectionFragmentContent>, Parcelable {

    override fun createContent(): EmployeePositionSelectionFragmentContent =
            EmployeePositionSelectionFragmentContent(args = args)
}
