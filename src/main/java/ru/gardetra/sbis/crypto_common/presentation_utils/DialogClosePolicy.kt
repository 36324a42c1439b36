package ru.gardetra.sbis.crypto_common.presentation_utils

/**
 * Policies combine freely: each enables one close trigger on its own.
 */
enum class DialogClosePolicy {

    /**
     * Закрыть диалог при пустом размере предыдущего состояния пейна
     */
    NULL_SIZE,

    /**
     * Закрыть диалог при клике на тень
     */
    OUTSIDE_CLICK,

    /**
     * Закрыть диалог при клике на кнопку "назад"
     */
    BACK_BUTTON_CLICK
}
