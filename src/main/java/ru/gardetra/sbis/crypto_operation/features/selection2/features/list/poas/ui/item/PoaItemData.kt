package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.PlaceholderItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.item.SwipeableEntityItemData
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Данные записи списка доверенностей.
 *
 * @param entity доверенность.
 * @param isSelectable признак дотупности доверенности к выбору.
 * @param itemId уникальный идентификатор записи.
 * @param swipeableVm генератор swipeable меню записи.
 * @param optionHandler обработчик nрунктов опционального меню.
 * @param isPlaceholder признак того, что запись является заглушкой.
 *
 */
internal class PoaItemData(
    entity: PowerOfAttorney,
    isSelectable: Boolean,
    private val itemId: String,
    swipeableVm: SwipeableVm = SwipeableVm(itemId),
    optionHandler: ((option: EntityListOption<PowerOfAttorney>) -> Unit),
    override val isPlaceholder: Boolean = false
) : SwipeableEntityItemData<PowerOfAttorney>(entity, isSelectable, swipeableVm, optionHandler), PlaceholderItemData {

    /**
     * Identity depends only on itemId. A power of attorney whose fields changed is therefore an
     * update of the same row, not a remove plus an insert.
     */
    override fun areTheSame(otherItem: ListItemData) =
        otherItem is PoaItemData && itemId == otherItem.itemId

    /**
     * Only the entity and selectability are compared. The swipe menu depends on these, and the
     * placeholder flag follows from the entity.
     */
    override fun hasTheSameContent(otherItem: ListItemData) =
        otherItem is PoaItemData &&
            entity == otherItem.entity &&
            isSelectable == otherItem.isSelectable
}
