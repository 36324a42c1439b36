/*
 * Supplies the crud3 list engine with what it needs to drive a disk file collection. It creates
 * the collection from DiskListParams, builds observers and forwards paging, refresh and dispose
 * calls. An EMPTY filter yields a DiskStubCollection instead of asking the provider, so an empty
 * screen still gets a reset with no items. For other filters, the filter is converted to a
 * DiskFilesFilter, adjusted for tile or table view, and passed with the pagination anchor to the
 * provider. Observers are DiskCollectionObserver instances, whose IndexedValue items getIndex and
 * getItem unpack.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.crud3

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.generated.AnchorVariant
import ru.gardetra.sbis.disk.generated.CollectionObserverOfDiskViewModel
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider
import ru.gardetra.sbis.disk.generated.DiskFilesFilter
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.disk.generated.ListViewParams
import ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

import timber.log.Timber

/**
 * Враппер для работы с методами диска в crud3.
 *
 * @param collectionProvider    провайдер Collection для получения репозитория в crud3
 * @param mapper                маппер DiskViewModel в DiskCollectionItem
 * @param tileEnabled           [false] - списки диска открываются в табличном режиме просмотра.
 */
internal class DiskCrud3Wrapper(
    private val collectionProvider: DependencyProvider<DiskFilesCollectionProvider>,
    private val mapper: DiskCollectionItemMapper,
    private val tileEnabled: Boolean = true
) : Wrapper<Collection<DiskViewModel>, CollectionObserver<DiskViewModel>, DiskListParams, Pagination<AnchorVariant>,
    IndexedValue<DiskCollectionItem>, DiskCollectionItem> {

    /**
     * The equality check against EMPTY chooses between the stub and the real collection;
     * createEmptyFilter returns this same value, so the engine's empty filter takes the stub
     * branch.
     */
    override fun createCollection(filter: DiskListParams, anchor: Pagination<AnchorVariant>): Collection<DiskViewModel> =
        if (filter == DiskListParams.EMPTY) {
            Timber.tag("CRUD3_DISK").d("createStubCollection")
            DiskStubCollection()
        } else {
            Timber.tag("CRUD3_DISK").d("createCollection")
            // The provider is obtained from the DependencyProvider on each call, and the view mode
            // is applied to the built filter before the filter reaches the provider.
            collectionProvider.get()
                .get(filter.buildControllerFilter().applyTileEnabled(tileEnabled), anchor)
        }

    /**
     * Widens the Int index that DiskCollectionObserver narrowed, so IndexedValue(5, item) gives 5L
     * back to the engine.
     */
    override fun getIndex(itemWithIndex: IndexedValue<DiskCollectionItem>): Long =
        itemWithIndex.index.toLong()

    override fun getItem(itemWithIndex: IndexedValue<DiskCollectionItem>): DiskCollectionItem =
        itemWithIndex.value

    override fun createCollectionObserver(
        observer: ObserverCallback<IndexedValue<DiskCollectionItem>, DiskCollectionItem>
    ): CollectionObserverOfDiskViewModel {
        Timber.tag("CRUD3_DISK").d("createCollectionObserver")
        return DiskCollectionObserver(observer, mapper)
    }

    override fun createEmptyFilter(): DiskListParams =
        DiskListParams.EMPTY

    /**
     * The anchor value is left null; only the direction and the page size are set.
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<AnchorVariant> =
        Pagination(null, directionType, itemsOnPage)

    /**
     * For a DiskStubCollection this call at once sends the observer an onReset with an empty list.
     */
    override fun setObserver(observer: CollectionObserver<DiskViewModel>, toCollection: Collection<DiskViewModel>) {
        Timber.tag("CRUD3_DISK").d("setObserver")
        toCollection.setObserver(observer)
    }

    override fun dispose(collection: Collection<DiskViewModel>) {
        Timber.tag("CRUD3_DISK").d("dispose")
        collection.dispose()
    }

    override fun goNext(collection: Collection<DiskViewModel>, anchorIndex: Long) {
        Timber.tag("CRUD3_DISK").d("goNext $anchorIndex")
        collection.next(anchorIndex)
    }

    override fun goPrev(collection: Collection<DiskViewModel>, anchorIndex: Long) {
        Timber.tag("CRUD3_DISK").d("goPrev $anchorIndex")
        collection.prev(anchorIndex)
    }

    override fun refresh(collection: Collection<DiskViewModel>) {
        Timber.tag("CRUD3_DISK").d("refresh")
        collection.refresh()
    }

    /**
     * Only a disk-type filter is changed. With tileEnabled false, its view params are set to table
     * mode; with true, they are set to null, so any earlier view params are replaced either way.
     * The filter is changed in place and returned for chaining.
     */
    private fun DiskFilesFilter.applyTileEnabled(tileEnabled: Boolean): DiskFilesFilter {
        if (data.isDiskFilter()) {
            data.fieldDiskFilter!!.viewParams =
                if (!tileEnabled) ListViewParams(
                    storageId = null,
                    viewModeType = ViewModeTypeEnum.TABLE,
                    originalViewMode = 1,
                    displayMode = null
                ) else null
        }
        return this
    }
}
