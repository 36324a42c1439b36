package ru.gardetra.sbis.communication_decl.complain.data

/**
 * Статус отправки жалобы.
 */
enum class ComplainStatus {
    /** Жалоба принята. */
    SUCCESS,

    /** Ошибка сети. */
    NETWORK_ERROR,

    /** Прочая ошибка. */
    ERROR
}
