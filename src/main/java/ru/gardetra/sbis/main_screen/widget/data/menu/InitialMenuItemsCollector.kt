package ru.gardetra.sbis.main_screen.widget.data.menu

/**
 * Хранит инициализированные значения для добавления их в меню при его обновлении.
 */
internal interface InitialMenuItemsCollector {
    /**
     * Добавить значение, если значения с таким же идентификатором ещё нет.
     */
    fun addInitialItem(item: MenuItemRecord)

    /**
     * Получить добавленные значения.
     */
    fun getInitialItems(): List<MenuItemRecord>
}
