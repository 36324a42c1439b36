package ru.gardetra.sbis.design_selection.contract.data

/**
 * Преобразователь моделей сервиса в элементы выбора.
 *
 * @param SERVICE_ITEM модель сервиса
 * @param SERVICE_ID идентификатор модели сервиса
 * @param ITEM элемент выбора
 * @param ITEM_ID идентификатор элемента выбора
 */
interface SelectionItemMapper<SERVICE_ITEM, SERVICE_ID, ITEM : SelectionItem, ITEM_ID> {

    /** Идентификатор сервиса по идентификатору элемента [id]. */
    fun getId(id: ITEM_ID): SERVICE_ID

    /** Элемент выбора по модели сервиса [model]. */
    fun map(model: SERVICE_ITEM): ITEM
}
