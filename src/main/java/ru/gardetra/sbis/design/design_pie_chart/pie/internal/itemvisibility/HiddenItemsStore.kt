package ru.gardetra.sbis.design.design_pie_chart.pie.internal.itemvisibility

import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData

/**
 * Вспомогательный объект, в котором находится информация о всех скрытых элементах диаграммы.
 * По-умолчанию все элементы считаются видимыми, исключения те, которые находятся в состоянии чекбокса - "не отмечен"
 */
internal class HiddenItemsStore {
    /**
     * Множество элементов, которые находятся в "не отмеченном" состоянии
     */
    private val hiddenItemIds: MutableSet<String> = mutableSetOf()

    /**
     * Список подписчиков на изменение видимости элемента
     */
    private val listeners: MutableList<() -> Unit> = mutableListOf()

    /**
     * Найти все элементы, которые находятся в "не отмеченном" состоянии.
     * Данный метод рекурсивно обходит все переданные элементы внесенные, в том числе и дочерние;
     *
     * @param items список элементов, данные по которым были внесены в диаграмму
     */
    private fun MutableSet<String>.addAllHiddenItemIds(items: List<PieChartData.Item>) {
        // Every level is walked, so children of a checked item, or of an item with a non-checkbox
        // icon, can still be hidden. Only a checkbox with checked == false hides an item.
        items.forEach { item ->
            (item.icon as? PieChartData.Icon.Checkbox)
                ?.takeIf { !it.checked}
                ?.let { add(item.id) }
            addAllHiddenItemIds(item.subItems)
        }
    }

    /**
     * Добавить слушатель, который будет оповещен при изменении видимости сектора в диаграмме
     *
     * @param listener слушатель
     */
    fun addItemVisibilityChangeListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    /**
     * Получить все элементы диаграммы, которые находятся в "не отмеченном" состоянии
     */
    fun getHiddenItems(): Set<String> = hiddenItemIds

    /**
     * Скрыть выбранный элемент дициограммы
     *
     * @param id уникальный идентификатор выбранного элемента
     */
    fun hideItem(id: String) {
        hideItems(listOf(id))
    }

    /**
     * Скрыть выбранные элементы диаграммы
     *
     * @param ids список уникальных идентификаторов выбранных элементов
     */
    fun hideItems(ids: List<String>) {
        // addAll is true only if the set grew, so already hidden ids, duplicates or an empty list
        // notify no listener.
        if (hiddenItemIds.addAll(ids)) {
            // Оповещаю об изменении видимости элементов данные которых были всключены в диаграмму.
            // Метод hiddenItemIds.addAll вернет true только если видимость хотя бы для одного элемента была изменена
            listeners.forEach { it.invoke() }
        }
    }

    /**
     * Проверить, находится ли элемент диаграммы в "не отмеченном" состоянии
     *
     * @param itemId уникальный идентификатор элемента диаграммы
     */
    fun isItemInvisible(itemId: String): Boolean {
        return hiddenItemIds.contains(itemId)
    }

    /**
     * Отобразить выбранный элемент дициограммы
     *
     * @param id уникальный идентификатор выбранного элемента
     */
    fun showItem(id: String) {
        showItems(listOf(id))
    }

    /**
     * Отобразить выбранные элементы диаграммы
     *
     * @param ids список уникальных идентификаторов выбранных элементов
     */
    fun showItems(ids: List<String>) {
        // Ids that are not hidden are ignored. Listeners run only if at least one id was actually
        // removed.
        if (hiddenItemIds.removeAll(ids)) {
            // Оповещаю об изменении видимости элементов данные которых были всключены в диаграмму.
            // Метод hiddenItemIds.removeAll вернет true только если видимость хотя бы для одного элемента была изменена
            listeners.forEach { it.invoke() }
        }
    }

    /**
     * Обновить информацию по состоянию элементов диаграммы. На этом этапе только определить какие элементы находятся
     * в состоянии "не отмечено" (элемент скрыт, если его иконка - чекбокс в состоянии "не отмечен")
     *
     * @param items список элементов данные по которым были внесены в диаграмму
     */
    fun updateItems(items: List<PieChartData.Item>) {
        // Clearing first drops ids from the previous data that are no longer unchecked. Listeners
        // are not notified here.
        hiddenItemIds.clear()
        hiddenItemIds.addAllHiddenItemIds(items)
    }
}
