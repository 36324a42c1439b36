package ru.gardetra.sbis.e_signatures.screens.base.presentation

/**
 * Тип экрана модуля.
 */
enum class ScreenType {

    /** Пустой экран модуля. Окно "Нет сертификатов" */
    BLANK,

    /** Экран детальной карточки сертификата. */
    CARD,

    /** Экран реестра сертификатов. */
    REGISTRY
}
