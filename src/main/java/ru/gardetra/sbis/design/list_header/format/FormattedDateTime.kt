package ru.gardetra.sbis.design.list_header.format

/**
 * Отформатированные дата и время для компонентов "Дата/Время".
 *
 * @property date дата (пустая строка, если не показывается)
 * @property time время (пустая строка, если не показывается)
 */
data class FormattedDateTime(
    val date: String = "",
    val time: String = ""
)
