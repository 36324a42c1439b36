package ru.gardetra.sbis.person_decl.status.model

/**
 * Ошибка доступа к сервису статусов.
 */
enum class ServiceAccessErrorStatus {
    /** Нет соединения. */
    NO_CONNECTION
}
