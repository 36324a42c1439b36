/*
 * Supplies the crud3 Wrapper operations for the carousel of favorites. It builds the filter from
 * the fixed mode, a pagination without an anchor, and the collection from the provider. Paging,
 * refresh, observer attachment and disposal are delegated straight to the Collection. The
 * collection provider is fetched from the DependencyProvider on every createCollection call, not
 * cached here.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedAnchor
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedCollectionProvider
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedFilter
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel

/**
 * Обёртка над провайдером коллекции фильтрованных записей базы знаний для сервиса Карусель.
 *
 */
internal class KnowledgeBaseCarouselServiceWrapperImpl(
        private val mode: CarouselOfFavoritedMode,
        private val collectionProvider: DependencyProvider<CarouselOfFavoritedCollectionProvider>
): KnowledgeBaseCarouselServiceWrapper {

    /**
     * Every filter carries only the mode given to the constructor, so one wrapper instance always
     * queries the same carousel mode.
     */
    override fun createEmptyFilter(): CarouselOfFavoritedFilter =
            CarouselOfFavoritedFilter(mode)

    /**
     * No anchor item is ever passed; only the direction and the page size vary. For example,
     * itemsOnPage 20 yields Pagination(null, direction, 20).
     */
    override fun createPaginationAnchor(
            itemsOnPage: Long,
            directionType: DirectionType
    ): Pagination<CarouselOfFavoritedAnchor> =
            Pagination(null, directionType, itemsOnPage)

    override fun createCollection(
            filter: CarouselOfFavoritedFilter,
            anchor: Pagination<CarouselOfFavoritedAnchor>
    ): Collection<CarouselOfFavoritedViewModel> =
            collectionProvider.get().get(filter, anchor)

    override fun createCollectionObserver(
            observer: ObserverCallback<ItemWithIndex<CarouselOfFavoritedViewModel>, CarouselOfFavoritedViewModel>
    ): KnowledgeBaseCarouselCollectionObserver = KnowledgeBaseCarouselCollectionObserver(observer)

    /**
     * Index and item are unpacked from ItemWithIndex here, so generic crud3 code can read them
     * without knowing the carousel types.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<CarouselOfFavoritedViewModel>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<CarouselOfFavoritedViewModel>): CarouselOfFavoritedViewModel =
            itemWithIndex.item


    override fun refresh(collection: Collection<CarouselOfFavoritedViewModel>) = collection.refresh()

    override fun setObserver(
            observer: KnowledgeBaseCarouselCollectionObserver,
            toCollection: Collection<CarouselOfFavoritedViewModel>
    ) = toCollection.setObserver(observer)

    override fun dispose(collection: Collection<CarouselOfFavoritedViewModel>) = collection.dispose()

    /**
     * The requested count goes unchanged to the collection's next, and in goPrev to prev.
     */
    override fun goNext(collection: Collection<CarouselOfFavoritedViewModel>, count: Long) =
            collection.next(count)

    override fun goPrev(collection: Collection<CarouselOfFavoritedViewModel>, count: Long) =
            collection.prev(count)
}
