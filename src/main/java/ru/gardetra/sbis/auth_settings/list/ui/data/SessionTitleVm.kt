package ru.gardetra.sbis.auth_settings.list.ui.data

/**
 * Модель заголовка секции сессий пользователя.
 *
 * @param title - заголовок
 * @param needShowEndSessionsButton - необходимость отображения кнопки завершения всех сессий
 * @param onEndButtonClick - действие по нажатию кнопки завершения всех сессий
 */
data class SessionTitleVm(
    val title: String,
    val needShowEndSessionsButton: Boolean = false,
    val onEndButtonClick: () -> Unit = {},
)
