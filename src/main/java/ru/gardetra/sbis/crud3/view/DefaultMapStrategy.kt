package ru.gardetra.sbis.crud3.view

import androidx.annotation.AnyThread
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.view.datachange.DataChange

/**
 * Базовая реализация маппинга, которую можно использовать в компоненте.
 *
 * @param itemMapper - маппер из [SOURCE_ITEM] в [OUTPUT_ITEM]
 * @param _onItemClick - событие, на которое можно подписаться для получения нажатий на items
 * @param actionMapper - объект для маппинга изменений в коллекции данных. Изменения приходят с [SOURCE_ITEM],
 * а компонент работает с [OUTPUT_ITEM].
 */
class DefaultMapStrategy<SOURCE_ITEM, OUTPUT_ITEM> internal constructor(
    var itemMapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>,
    private val _onItemClick: SingleLiveEvent<SOURCE_ITEM>,
    private var actionMapper: DataChangeMapper<SOURCE_ITEM, OUTPUT_ITEM> = DataChangeMapper()
) {

    /** Маппинг изменений коллекции. */
    @AnyThread
    fun map(action: DataChange<SOURCE_ITEM>): DataChange<OUTPUT_ITEM> =
        actionMapper.map(action, { sourceItem ->
            itemMapper.map(sourceItem) { _onItemClick.value = it }
        })
}
