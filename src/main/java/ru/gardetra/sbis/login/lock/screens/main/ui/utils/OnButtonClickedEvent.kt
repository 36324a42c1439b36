package ru.gardetra.sbis.login.lock.screens.main.ui.utils

/**
 * Нажатие кнопки [id] в диалоге подтверждения с тегом [tag].
 */
data class OnButtonClickedEvent(
    val tag: String?,
    val id: String
)
