package ru.gardetra.sbis.reporting

/**
 * Элемент списков выбора отчётности: отчёт или организация.
 */
interface ReportBaseItem {

    /** Идентификатор организации. */
    val orgId: Long
}
