package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2

import ru.gardetra.sbis.common.util.date.DateFormatTemplate

/**
 * Конфигурация ячейки для отображения даты или срока.
 */
data class DocRegistryCellDateConfig(

    /** Формат для дат текущего года. */
    val currentYearFormat: DateFormatTemplate,

    /** Формат для дат другого года. */
    val otherYearFormat: DateFormatTemplate,

    /** Ключ для выборки из модели данных. */
    val key: DocDateKey,

    /** Признак отображения только времени для сегодняшних событий. */
    val todayOnlyTime: Boolean = false
)
