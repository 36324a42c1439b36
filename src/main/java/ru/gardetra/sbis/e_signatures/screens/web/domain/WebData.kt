package ru.gardetra.sbis.e_signatures.screens.web.domain

/**
 * Событие web-страницы: действие [action] со значением [value].
 */
internal data class WebData(
    val action: String?,
    val value: String?
)
