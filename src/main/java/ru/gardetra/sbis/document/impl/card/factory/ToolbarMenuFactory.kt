package ru.gardetra.sbis.document.impl.card.factory

import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.decl.data.Task

/**
 * Базовый класс фабрики меню тулбара документа.
 */
sealed class ToolbarMenuFactory {

    /**
     * Создание экземпляра меню тулбара документа.
     *
     * @param data Данные карточки документа
     */
    abstract fun create(data: Task): List<ToolbarMenuItem>

    /**
     * Попытаться добавить переданный пункт меню в переданный список тулбара документа, если пункт меню доступен.
     *
     * @param list Список тулбара документа.
     * @param menuItem Пункт меню для добавления, если доступен.
     * @param elseMenuItem Пункт меню для добавления, если пункт меню для добавления недоступен.
     * @param condition Условие добавления.
     */
    fun tryToAdd(
        list: MutableList<ToolbarMenuItem>,
        menuItem: ToolbarMenuItem,
        elseMenuItem: ToolbarMenuItem? = null,
        condition: () -> Boolean = { true }
    ) {
        // The condition is evaluated once. When it is false, elseMenuItem is added if given,
        // otherwise nothing. The default condition makes the item unconditional. Nothing checks
        // for duplicates.
        if (condition()) {
            list.add(menuItem)
        } else elseMenuItem?. let { list.add(it) }
    }
}
