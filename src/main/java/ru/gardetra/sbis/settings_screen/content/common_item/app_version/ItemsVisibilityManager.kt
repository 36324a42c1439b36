package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Класс для управления видимостью группы айтемов.
 *
 * @param items айтемы
 */
internal class ItemsVisibilityManager(private val items: List<Item>) {

    /** Скрыть все айтемы **/
    fun hide() {
        // Items change in list order; an empty list does nothing.
        items.forEach(Item::hide)
    }

    /** Показать все айтемы **/
    fun show() {
        items.forEach(Item::show)
    }
}
