/*
 * Adapter between the controller's collection callbacks and the list's ObserverCallback. Card
 * payloads pass through the imported map extension into BusinessCard models. Added and replaced
 * items also become IndexedValue pairs. Removals, moves, throbber events and stub events are
 * forwarded as they arrive.
 */
package ru.gardetra.sbis.business_card_list.domain.command

import java.util.ArrayList
import ru.gardetra.business.card.mobile.generated.CollectionObserverOfBusinessCard
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_list.mapper.map
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.business.card.mobile.generated.BusinessCard as BusinessCardController

/**
 * Наблюдатель коллекции визиток: переводит визитки контроллера в модели визиток и передаёт события в
 * [callback]. Скобки пакетных изменений не передаются.
 */
class BusinessCardListObserver(
    private val callback: ObserverCallback<IndexedValue<BusinessCard>, BusinessCard>
) : CollectionObserverOfBusinessCard {

    /**
     * A reset carries the whole list, so every card is mapped and the resulting list keeps the
     * controller's order.
     */
    override fun onReset(items: ArrayList<BusinessCardController>) = callback.onReset(items.map { it.map() })

    override fun onAdd(items: ArrayList<ItemWithIndex<BusinessCardController>>) = callback.onAdd(items.map { it.toIndexed() })

    /**
     * Indexes stay Long here, unlike added and replaced items, whose indexes are narrowed to Int.
     */
    override fun onRemove(indexes: ArrayList<Long>) = callback.onRemove(indexes)

    override fun onMove(items: ArrayList<IndexPair>) = callback.onMove(items)

    override fun onReplace(items: ArrayList<ItemWithIndex<BusinessCardController>>) =
        callback.onReplace(items.map { it.toIndexed() })

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    override fun onRemoveStub() = callback.onRemoveStub()

    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit

    /**
     * index.toInt() narrows the Long, e.g. an item at 3L becomes IndexedValue(3, mapped card).
     * Values beyond the Int range would wrap.
     */
    private fun ItemWithIndex<BusinessCardController>.toIndexed() = IndexedValue(index.toInt(), item.map())
}
