package ru.gardetra.sbis.edo.passage.presentation.state

/**
 * Статус выполнения этапов
 */
internal enum class PassageProcessStatus {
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
