@file:JvmName("EmployeePositionSelectionFragmentKt")

package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view

import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet

/**
 * Shared by both display paths, so either window is found by the same tag.
 */
internal val EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG = EmployeePositionSelectionFragment::class.java.name

/**
 * Показывает окно с выбором должности участника
 *
 * @param profileUuid - UUID участника
 * @param isAnyAvailable - флаг, что в списке должности нужен дополнительный пункт "Любая"
 * @param locator - позция окна на экране, если не передать - то выбор будет в BottomSheet
 */
internal fun showEmployeePositionSelectionWindow(fragmentManager: FragmentManager,
                                                 profileUuid: UUID,
                                                 isAnyAvailable: Boolean = false,
                                                 locator: Locator? = null) {
    // isModalWindow mirrors whether a locator was passed.
    val args = EmployeePositionSelectionFragment.createEmployeePositionSelectionFragmentArgs(
            profileUuid,
            isAnyAvailable,
            isModalWindow = locator != null)
    // A locator gives a positioned container window; without one the selection opens in a bottom
    // sheet.
    if (locator != null) {
        createParcelableFragmentContainer(
                contentCreator = EmployeePositionSelectionContentCreator(args),
                tag = EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG
        ).show(
                fragmentManager = fragmentManager,
                horizontalLocator = locator.horizontalLocator,
                verticalLocator = locator.verticalLocator
        )
    } else {
        ContainerBottomSheet().instant(true)
                .setContentCreator(EmployeePositionSelectionFragmentCreator(args))
                .show(fragmentManager, EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG)
    }
}
