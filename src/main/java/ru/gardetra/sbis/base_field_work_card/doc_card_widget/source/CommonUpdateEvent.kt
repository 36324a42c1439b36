package ru.gardetra.sbis.base_field_work_card.doc_card_widget.source

import java.util.UUID

/**
 * Событие обновления документа
 */
interface CommonUpdateEvent<out T, out STATUS> {

    /**
     * Идентификатор документа
     */
    val docId: UUID

    /**
     * Результат синхронизации
     */
    val resultCode: STATUS

    /**
     * Данные документа. Может быть null.
     */
    val data: T?
}
