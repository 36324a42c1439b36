package ru.gardetra.sbis.my_documents.ui.export

import java.util.Date

/**
 * Возможные параметры запроса документов.
 *
 */
sealed class ExportOptions {
    /**
     * Все документы.
     */
    data object All : ExportOptions()

    /**
     * Документы за период.
     *
     * @property start Начальная дата периода.
     * @property end Конечная дата периода.
     */
    class Period(val start: Date, val end: Date) : ExportOptions()
}
