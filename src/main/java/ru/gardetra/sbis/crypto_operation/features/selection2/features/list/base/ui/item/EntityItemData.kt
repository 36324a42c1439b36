package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item

/**
 * Базовая сущность списка
 * @param entity - сущность, которая отображается в строке списка
 * @param isSelectable - доступен ли выбор данной строки пользователем
 */
abstract class EntityItemData<T>(val entity: T, val isSelectable: Boolean) : ListItemData
