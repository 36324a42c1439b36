package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

/**
 * Ключ запроса выбора получателей.
 */
const val ACHIEVEMENTS_RECIPIENT_SELECTION_REQUEST_KEY = "ACHIEVEMENTS_RECIPIENT_SELECTION_REQUEST_KEY"
