package ru.gardetra.sbis.logging.data

/**
 * Уровень логирования.
 * Порядок значений задаёт номера уровней, которые передают автотесты.
 */
enum class LogLevelOption {
    DISABLED,
    MINIMAL,
    STANDARD,
    EXTENDED,
    DEBUG
}
