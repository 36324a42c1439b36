package ru.gardetra.sbis.certificate_nfc_access.ui

/**
 * Возможные варианты действий пользователя на диалоге
 */
enum class DialogOption {
    /** Диалог отменен */
    CANCEL
}
