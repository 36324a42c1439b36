package ru.gardetra.sbis.reporting.complect_card_controller

/**
 * Отправитель.
 *
 * @property caption представление в интерфейсе.
 */
data class ReportingSender(
    val caption: String? = null
)
