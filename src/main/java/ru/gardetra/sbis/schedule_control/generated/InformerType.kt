package ru.gardetra.sbis.schedule_control.generated

/**
 * Типы системных информеров
 */
enum class InformerType {
    /**
     * Кастомная ошибка
     */
    CUSTOM_ERROR,
    /**
     * Сетевая ошибка
     */
    NETWORK_CONNECTION_ERROR
}
