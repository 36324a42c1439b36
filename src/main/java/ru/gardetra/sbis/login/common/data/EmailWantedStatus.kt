package ru.gardetra.sbis.login.common.data

/**
 * Типы сообщения от сервиса при регистрации с почтой (разрешена, запрещена, почта не нужна)
 */
enum class EmailWantedStatus {
    ALLOWED,

    /**
     * Email is not needed at all, which is distinct from forbidden.
     */
    UNWANTED,

    FORBIDDEN
}
