/*
 * Adapts the generated carousel collection API of a knowledge base to
 * ArticleCarouselServiceWrapper, with each method delegating to a Collection, an ItemWithIndex or
 * the collection provider. The knowledge base and size fixed at construction reach the service
 * only through createEmptyFilter. Together with an anchor from createPaginationAnchor, that filter
 * feeds createCollection. Observers from createCollectionObserver are attached with setObserver;
 * goNext, goPrev and refresh then drive the collection, and dispose releases it.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.data

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselAnchor
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselCollectionProvider
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselFilter
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel

/**
 * Реализация обертки для взаимодействия с сервисом карусели статей.
 *
 * @param knowledgeBase Базы знаний, для которой реализуется работа с сервисом.
 *
 * @property carouselSize Кол-во статей в карусели.
 */
class ArticleCarouselServiceWrapperImpl internal constructor(
    private val knowledgeBase: UUID,
    private val carouselSize: Int,
    private val collectionProvider: DependencyProvider<KnowledgeBaseFastAccessCarouselCollectionProvider>
) : ArticleCarouselServiceWrapper {

    override fun getIndex(itemWithIndex: ItemWithIndex<KnowledgeBaseFastAccessCarouselViewModel>): Long {
        return itemWithIndex.index
    }

    override fun getItem(itemWithIndex: ItemWithIndex<KnowledgeBaseFastAccessCarouselViewModel>): KnowledgeBaseFastAccessCarouselViewModel {
        return itemWithIndex.item
    }

    override fun dispose(collection: Collection<KnowledgeBaseFastAccessCarouselViewModel>) {
        collection.dispose()
    }

    override fun createCollection(
        filter: KnowledgeBaseFastAccessCarouselFilter,
        anchor: Pagination<KnowledgeBaseFastAccessCarouselAnchor>
    ): Collection<KnowledgeBaseFastAccessCarouselViewModel> {
        // The provider is obtained through get() on every call rather than held directly. Each
        // call then asks it for a collection for the given filter and anchor.
        return collectionProvider.get().get(filter, anchor)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<KnowledgeBaseFastAccessCarouselViewModel>,
                KnowledgeBaseFastAccessCarouselViewModel>
    ): ArticleCarouselCollectionObserver {
        // Only wraps the callback in an ArticleCarouselCollectionObserver; it stays detached from
        // any collection until setObserver is called with it.
        return ArticleCarouselCollectionObserver(callback = observer)
    }

    override fun goNext(
        collection: Collection<KnowledgeBaseFastAccessCarouselViewModel>,
        count: Long
    ) {
        // count goes to the collection unchanged; no bounds check is done here.
        collection.next(count)
    }

    override fun goPrev(
        collection: Collection<KnowledgeBaseFastAccessCarouselViewModel>,
        count: Long
    ) {
        collection.prev(count)
    }

    override fun refresh(collection: Collection<KnowledgeBaseFastAccessCarouselViewModel>) {
        collection.refresh()
    }

    override fun setObserver(
        observer: ArticleCarouselCollectionObserver,
        toCollection: Collection<KnowledgeBaseFastAccessCarouselViewModel>
    ) {
        toCollection.setObserver(observer)
    }

    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<KnowledgeBaseFastAccessCarouselAnchor> {
        // The anchor item is null, so the page is described only by direction and itemsOnPage.
        return Pagination(
            null,
            directionType,
            itemsOnPage
        )
    }

    /**
     * carouselSize is narrowed to Short without a range check, so values above 32767 wrap, for
     * example 40000 becomes -25536.
     */
    override fun createEmptyFilter(): KnowledgeBaseFastAccessCarouselFilter = KnowledgeBaseFastAccessCarouselFilter(
        knowledgeBase,
        (carouselSize.toShort())
    )
}
