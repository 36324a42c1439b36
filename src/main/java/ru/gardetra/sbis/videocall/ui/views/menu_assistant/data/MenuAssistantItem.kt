package ru.gardetra.sbis.videocall.ui.views.menu_assistant.data

/**
 * Пункт меню-подсказки звонка.
 *
 * @property title текст пункта.
 * @property onClick обработчик нажатия, получает текст пункта.
 */
data class MenuAssistantItem(
    val title: String,
    val onClick: (String) -> Unit
) {

    /** Нажатие на пункт. */
    fun click() = onClick(title)
}
