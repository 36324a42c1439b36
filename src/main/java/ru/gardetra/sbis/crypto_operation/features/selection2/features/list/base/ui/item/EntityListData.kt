package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item

/**
 * Данные, отображающиеся на экране списка сущностей
 * Представляют собой элементы в секции списка
 * @param text -  текст, который будет отображаться над списком (можно не указывать)
 * @param items - список сущностей, который будет отображаться на экране списка
 * @param areItemsSelectable - доступен ли выбор элементов списка items пользователем
 * @param spoilerTitle -  текст спойлера, в который будут обернуты сущности spoilerItems (можно не указывать, если spoilerItems - пустой список)
 * @param spoilerItems - список сущностей, которые будут обернуты в спойлер
 * @param isSpoilerCollapsed - свернут ли спойлер, в который обернуты сущности spoilerItems
 * @param areSpoilerItemsSelectable - доступен ли выбор элементов списка spoilerItems пользователем
 */
internal data class EntityListData<T>(
    val text: String? = null,
    val items: List<T> = emptyList(),
    val areItemsSelectable: Boolean = true,
    val spoilerTitle: String? = null,
    val spoilerItems: List<T> = emptyList(),
    val isSpoilerCollapsed: Boolean = true,
    val areSpoilerItemsSelectable: Boolean = false
)
