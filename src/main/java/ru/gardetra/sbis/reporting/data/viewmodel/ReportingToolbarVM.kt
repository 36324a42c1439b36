package ru.gardetra.sbis.reporting.data.viewmodel

/**
 * Тулбар экрана отчетности.
 *
 * @property title      Заголовок.
 * @property subtitle   Подзаголовок.
 * @property iconCode   код иконки.
 */
data class ReportingToolbarVM(
    val title: String,
    val subtitle: String?,
    val iconCode: String?
)
