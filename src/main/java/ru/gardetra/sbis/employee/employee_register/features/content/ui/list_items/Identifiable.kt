package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items

import java.util.UUID

/**
 * Интерфейс для элементов, которые можно найти по UUID.
 * */
interface Identifiable {
    /** Идентификатор элемента*/
    val uuid: UUID
}
