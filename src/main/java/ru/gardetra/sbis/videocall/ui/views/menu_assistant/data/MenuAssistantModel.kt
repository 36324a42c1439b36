package ru.gardetra.sbis.videocall.ui.views.menu_assistant.data

/**
 * Модель меню-подсказки звонка.
 *
 * @property options пункты меню в порядке отображения.
 * @property outsideClickAsExit закрывать ли меню по нажатию вне его.
 */
data class MenuAssistantModel(
    val options: List<MenuAssistantItem>,
    val outsideClickAsExit: Boolean = true
)
