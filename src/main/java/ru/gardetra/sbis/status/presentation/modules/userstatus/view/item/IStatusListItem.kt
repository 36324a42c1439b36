package ru.gardetra.sbis.status.presentation.modules.userstatus.view.item

/**
 * Элемент списка статусов.
 */
interface IStatusListItem {

    /** Идентификатор элемента. */
    val id: Long

    /** Тип элемента: 0 - разделитель, 1 - папка, 2 - статус, 3 - создание статуса. */
    val viewType: Int
}
