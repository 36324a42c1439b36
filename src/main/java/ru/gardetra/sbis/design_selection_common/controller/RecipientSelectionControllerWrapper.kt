/*
 * Adapts a recipient controller to the generic selection controller interface. Selection calls are
 * forwarded after the mapper turns each item's id into a service id, and list loading goes through
 * service collections. The caller creates a filter and a pagination anchor, asks for a collection,
 * builds an observer around its callback, attaches it with setObserver, drives paging with
 * refresh, goPrev and goNext, and finally calls dispose. Service models reaching the observer are
 * mapped to items and wrapped with their index, which getItem and getIndex read back.
 */
package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.recipients.generated.RecipientAnchor
import ru.gardetra.sbis.recipients.generated.RecipientController
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Контроллер выбора над контроллером получателей [controller]; модели сервиса [mapper] преобразует в элементы выбора.
 */
internal class RecipientSelectionControllerWrapper<ITEM : SelectionItem, ID : SelectionItemId>(
    private val controller: RecipientController,
    private val mapper: SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, ID>,
    private val pageSize: Long
) : SelectionControllerWrapper<Collection<RecipientViewModel>, CollectionObserver<RecipientViewModel>, RecipientFilter,
        Pagination<RecipientAnchor>, IndexedValue<ITEM>, RecipientViewModel, ITEM> {

    /**
     * The item's id is cast to ID without a check before the mapper turns it into a service id.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serviceId(item: ITEM): RecipientId = mapper.getId(item.id as ID)

    /**
     * Returns true only when the controller's result error code is SUCCESS; any other code gives
     * false.
     */
    override fun select(item: ITEM): Boolean =
        controller.select(serviceId(item)).errorCode == ErrorCode.SUCCESS

    override fun unselect(item: ITEM) {
        controller.unselect(serviceId(item))
    }

    override fun replaceSelected(item: ITEM) {
        controller.replaceSelected(serviceId(item))
    }

    /**
     * Selected recipients are read from the controller on every call and then mapped, so the list
     * reflects the controller's state at that moment.
     */
    override fun getSelectedItems(): List<ITEM> = controller.getSelectedRecipients().map(mapper::map)

    override fun createEmptyFilter(): RecipientFilter = RecipientFilter()

    /**
     * The anchor carries no position: position is ignored, and every page is requested with the
     * same pageSize and the given direction.
     */
    override fun createPaginationAnchor(position: Long, direction: DirectionType): Pagination<RecipientAnchor> =
        Pagination(null, direction, pageSize)

    override fun createCollection(params: RecipientFilter, paginationAnchor: Pagination<RecipientAnchor>): Collection<RecipientViewModel> =
        controller.get(params, paginationAnchor)

    override fun setObserver(observer: CollectionObserver<RecipientViewModel>, collection: Collection<RecipientViewModel>) {
        collection.setObserver(observer)
    }

    /**
     * Bridges collection events to the callback. Reset, add and replace events get their models
     * mapped to items. Remove and move indices, throbber events and stub events pass through
     * unchanged.
     */
    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<ITEM>, ITEM>): CollectionObserver<RecipientViewModel> =
        object : CollectionObserver<RecipientViewModel> {
            // Service indices are Long and are narrowed with toInt() to fit IndexedValue; getIndex
            // widens them back.
            private fun ArrayList<ItemWithIndex<RecipientViewModel>>.mapped() =
                map { IndexedValue(it.index.toInt(), mapper.map(it.item)) }

            override fun onReset(items: ArrayList<RecipientViewModel>) = observer.onReset(items.map(mapper::map))
            override fun onAdd(items: ArrayList<ItemWithIndex<RecipientViewModel>>) = observer.onAdd(items.mapped())
            override fun onRemove(indexes: ArrayList<Long>) = observer.onRemove(indexes)
            override fun onMove(items: ArrayList<IndexPair>) = observer.onMove(items)
            override fun onReplace(items: ArrayList<ItemWithIndex<RecipientViewModel>>) = observer.onReplace(items.mapped())
            override fun onAddThrobber(position: ViewPosition) = observer.onAddThrobber(position)
            override fun onRemoveThrobber() = observer.onRemoveThrobber()
            override fun onAddStub(stubType: StubType, position: ViewPosition) = observer.onAddStub(stubType, position)
            override fun onRemoveStub() = observer.onRemoveStub()
            // Batch boundaries are not forwarded, so each change reaches the callback as it
            // arrives.
            override fun onBeginUpdate() = Unit
            override fun onEndUpdate() = Unit
        }

    override fun refresh(collection: Collection<RecipientViewModel>) {
        collection.refresh()
    }

    override fun goPrev(collection: Collection<RecipientViewModel>, position: Long) {
        collection.prev(position)
    }

    override fun goNext(collection: Collection<RecipientViewModel>, position: Long) {
        collection.next(position)
    }

    override fun dispose(collection: Collection<RecipientViewModel>) {
        collection.dispose()
    }

    /**
     * Reads back the values packed by mapped(): an index goes Long to Int to Long, so any value
     * within Int range comes back unchanged.
     */
    override fun getItem(model: IndexedValue<ITEM>): ITEM = model.value

    override fun getIndex(model: IndexedValue<ITEM>): Long = model.index.toLong()
}
