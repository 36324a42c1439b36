package ru.gardetra.sbis.calendar.data

import java.util.UUID

/**
 * Элемент списка отделов: отдел, сотрудник или путь к найденному сотруднику.
 *
 * @property uuid Идентификатор элемента
 */
interface DepartmentItem {
    val uuid: UUID?
}
