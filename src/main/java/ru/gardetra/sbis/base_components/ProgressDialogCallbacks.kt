package ru.gardetra.sbis.base_components

/**
 * Получатель событий диалога прогресса [BaseProgressDialogFragment]: родительский фрагмент или активити.
 */
interface ProgressDialogCallbacks {

    /** Диалог отменён пользователем. */
    fun onProgressDialogCancel()

    /** Диалог закрыт. */
    fun onProgressDialogDismiss()
}
