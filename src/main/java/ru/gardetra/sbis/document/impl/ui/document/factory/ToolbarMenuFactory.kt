package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.Task

/**
 * Класс для формирования меню тулбара
 */
internal abstract class ToolbarMenuFactory {

    /**
     * Метод для получения меню тулбара документа. Порядок действий и наличие конкретных пунктов зависит от того
     * какой документ передается и от наличия прав
     *
     * @param task              данные о задаче для определения прав
     * @param hasPermissionsToCreateTasks признак - имеет ли пользователь права на создание задач в текущей области видимости
     * @return List - список действий с документом
     */
    abstract fun create(task: Task, hasPermissionsToCreateTasks: Boolean): List<ToolbarMenuItem>

    /**
     * Функция для добавления [ToolbarMenuItem] в список если выполняется условие.
     * Если условие не выполняется то в список добавляется [ToolbarMenuItem] альтернативный
     *
     * @param item             элемент который добавляется в список в первую очередь
     * @param alternative      альтернативный элемент который добавляется в список если condition = false
     * @param condition        условие выполнения
     */
    fun MutableList<ToolbarMenuItem>.tryToAdd(
        item: ToolbarMenuItem,
        alternative: ToolbarMenuItem? = null,
        condition: () -> Boolean = { true }
    ) {
        // The condition runs exactly once per call. With the default condition the item is always
        // added. If the condition is false and no alternative is given, the list is left
        // unchanged.
        if (condition.invoke()) {
            add(item)
        } else alternative?.let { add(it) }
    }
}
