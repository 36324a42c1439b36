@file:JvmName("EmployeeFilterContainerKt")

package ru.gardetra.sbis.calendar.department.presentation.fragment.employee

import ru.gardetra.sbis.calendar.department.data.model.EmployeesFilterHeaderType
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import java.util.Date
import java.util.UUID

/**
 * Тэг контейнера фильтра сотрудника.
 */
val EMPLOYEE_FILTER_CONTAINER_TAG: String = EmployeeFilterContainer::class.java.name

/**
 * Точка входа для создания контейнера фильтра сотрудника.
 * @param currentUserUuid идентификатор текущего пользователя
 * @param departmentUuid идентификатор отдела для фильтра
 * @param selectedUserUuid идентификатор выбранного пользователя
 * @param type тип отображения фильтра
 * @param query строка запроса
 * @param closeAfterSelect нужно ли закрыть контейнер после выбора варианта
 * @param emitDataWithAcceptButton нужно ли возвращать выбранные значения при нажатии на кнопку "Применить"
 * @param forCreationEvent флаг открытия фильтра для создания события
 * @param fromDate нижняя граница фильтра по времени
 * @param toDate верхняя граница фильтра по времени
 * @param showEmployee флаг отображения сотрудника
 */
fun createEmployeeFilterScreenContentCreator(
    currentUserUuid: UUID?,
    departmentUuid: UUID?,
    selectedUserUuid: UUID?,
    type: EmployeesFilterHeaderType,
    query: String?,
    closeAfterSelect: Boolean,
    emitDataWithAcceptButton: Boolean,
    forCreationEvent: Boolean,
    fromDate: Date?,
    toDate: Date?,
    showEmployee: Boolean
): ContentCreator = EmployeeFilterContainer.Creator(
    currentUserUuid = currentUserUuid,
    departmentUuid = departmentUuid,
    selectedUserUuid = selectedUserUuid,
    type = type,
    query = query,
    closeAfterSelect = closeAfterSelect,
    emitDataWithAcceptButton = emitDataWithAcceptButton,
    forCreationEvent = forCreationEvent,
    fromDate = fromDate,
    toDate = toDate,
    showEmployee = showEmployee
)
