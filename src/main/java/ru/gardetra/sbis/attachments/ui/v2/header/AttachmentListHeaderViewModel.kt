package ru.gardetra.sbis.attachments.ui.v2.header

/**
 * Модель шапки списка вложений.
 *
 * @property navigationMode Вариант навигации шапки.
 * @property isMenuButtonVisible Показывать ли кнопку меню.
 */
data class AttachmentListHeaderViewModel(
    val navigationMode: AttachmentListHeaderNavigationMode,
    val isMenuButtonVisible: Boolean = false
)
