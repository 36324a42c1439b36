@file:JvmName("DepartmentFilterContainerKt")

package ru.gardetra.sbis.calendar.department.presentation.fragment.department

import java.util.UUID

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

/**
 * Константа для получения экземпляра [DepartmentFilterContainer]
 * из [FragmentManager].
 */
val DEPARTMENT_FILTER_CONTAINER_TAG: String = DepartmentFilterContainer::class.java.name

/**
 * Метод создания [ContentCreator] для [DepartmentFilterContainer]
 *
 * @param parentDepartmentUuid   подразделение, в котором будет производиться поиск. null - во вне организации.
 * @param selectedDepartmentUuid UUID выбранного подразделения.
 * @param showHomeIcon           отображать ли иконку "Домой", по нажатию на которую происходит переход к своему подразделению.
 */
internal fun createDepartmentFilterScreenContentCreator(
    parentDepartmentUuid: UUID?,
    selectedDepartmentUuid: UUID?,
    showHomeIcon: Boolean
): ContentCreator {
    // The returned creator builds a fresh container with these values stored in its arguments. A
    // null parent department means the search runs outside the organization.
    return DepartmentFilterContainer.Creator(
        parentDepartmentUuid,
        selectedDepartmentUuid,
        showHomeIcon
    )
}
