/*
 * Binds the generic crud3 Wrapper to the salary-details service. It creates collections from a
 * filter and a pagination anchor, attaches observers that forward changes to an ObserverCallback,
 * and pages, refreshes and disposes the collections. Nothing is cached here: every call goes
 * straight to the injected collection provider, to the filter provider or to the collection passed
 * in. The caller therefore owns each collection's lifetime and must dispose it.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.data

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfSalaryDetailsViewItem
import ru.gardetra.sbis.motivation.generated.SalaryDetailsAnchor
import ru.gardetra.sbis.motivation.generated.SalaryDetailsCollectionProvider
import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter
import ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/** Провайдер данных для списка расчетных листков */
internal class PayslipListWrapper(
    private val collectionProvider: SalaryDetailsCollectionProvider,
    private val filterProvider: FilterProvider<SalaryDetailsFilter>
) : Wrapper<
    Collection<SalaryDetailsViewItem>,
    CollectionObserverOfSalaryDetailsViewItem,
    SalaryDetailsFilter,
    Pagination<SalaryDetailsAnchor>,
    ItemWithIndex<SalaryDetailsViewItem>,
    SalaryDetailsViewItem
    > {

    // The collection is requested for exactly the filter and anchor given, for example the empty
    // filter from createEmptyFilter with an anchor from createPaginationAnchor.
    override fun createCollection(
        filter: SalaryDetailsFilter,
        anchor: Pagination<SalaryDetailsAnchor>
    ): Collection<SalaryDetailsViewItem> = collectionProvider.get(filter, anchor)

    override fun createEmptyFilter(): SalaryDetailsFilter = filterProvider.getEmptyFilter()

    override fun createCollectionObserver(
        callback: ObserverCallback<ItemWithIndex<SalaryDetailsViewItem>, SalaryDetailsViewItem>
    ): CollectionObserverOfSalaryDetailsViewItem = CollectionObserverOfPayslipViewItemImpl(callback)

    // The anchor carries no anchor item, only the direction and page size; for example,
    // itemsOnPage 30 gives Pagination(null, directionType, 30).
    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<SalaryDetailsAnchor> = Pagination(null, directionType, itemsOnPage)

    override fun dispose(collection: Collection<SalaryDetailsViewItem>) = collection.dispose()

    override fun getIndex(itemWithIndex: ItemWithIndex<SalaryDetailsViewItem>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<SalaryDetailsViewItem>): SalaryDetailsViewItem =
        itemWithIndex.item

    // Next and previous pages use whatever itemsOnPage the caller passes on each call.
    override fun goNext(collection: Collection<SalaryDetailsViewItem>, itemsOnPage: Long) =
        collection.next(itemsOnPage)

    override fun goPrev(collection: Collection<SalaryDetailsViewItem>, itemsOnPage: Long) =
        collection.prev(itemsOnPage)

    override fun refresh(collection: Collection<SalaryDetailsViewItem>) = collection.refresh()

    override fun setObserver(
        observer: CollectionObserverOfSalaryDetailsViewItem,
        toCollection: Collection<SalaryDetailsViewItem>
    ) = toCollection.setObserver(observer)

}
