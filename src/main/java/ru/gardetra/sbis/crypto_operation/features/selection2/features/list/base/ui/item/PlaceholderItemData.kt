package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item

/**
 * Признак заглушки списка сущностей, которая отображается до момента загрузки списка
 */
interface PlaceholderItemData {

    /**
     * Является ли этот элемент списка заглушкой (заполнителем, который выводится вместо данных, когда они еще загружаются)
     */
    val isPlaceholder: Boolean
}
