package ru.gardetra.sbis.edo.passage.presentation.state

/**
 * Статус выполнения этапов
 */
enum class PassageProcessStatus {
    /**
     * Выполнение
     */
    EXECUTION,

    /**
     * Производится активация сертификата
     */
    CERTIFICATE_ACTIVATION,

    /**
     * Выбор сертификата
     */
    CERTIFICATE_SELECT,
}
