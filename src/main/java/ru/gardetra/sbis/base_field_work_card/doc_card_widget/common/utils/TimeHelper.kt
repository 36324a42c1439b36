package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils

import java.util.Date

/**
 * Источник текущего времени для карточек.
 */
object TimeHelper {

    /**
     * Текущие дата и время.
     */
    fun getCurrentTime(): Date = Date()
}
