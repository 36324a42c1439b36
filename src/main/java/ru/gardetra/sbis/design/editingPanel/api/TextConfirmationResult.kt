package ru.gardetra.sbis.design.editingPanel.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Результат подтверждения текста панели.
 */
sealed interface TextConfirmationResult {

    /** Текст принят, панель закрывается. */
    data object Success : TextConfirmationResult

    /** Текст не принят: панель показывает ошибку [text]. */
    data class Error(val text: PlatformSbisString) : TextConfirmationResult
}
