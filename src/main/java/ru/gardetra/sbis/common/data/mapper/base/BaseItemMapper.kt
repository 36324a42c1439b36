package ru.gardetra.sbis.common.data.mapper.base

import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Оборачивает модель данных в [BaseItem] с типом элемента списка.
 */
class BaseItemMapper {

    fun <T> toBaseItem(type: Int, data: T): BaseItem<T> = BaseItem(type = type, data = data)

    fun <T> toBaseItem(type: Int, viewType: Int, data: T): BaseItem<T> = BaseItem(type, viewType, data)
}
