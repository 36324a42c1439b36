/*
 * Binds the generic collection wrapper contract to the article table service. Collections come
 * from the injected provider. The filter is scoped to one knowledge base and an optional folder,
 * both fixed at construction. Paging, refresh, disposal and observer attachment are delegated
 * directly to the collection.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.data

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewAnchor
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewCollectionProvider
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewFilter
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel

/**
 * Реализация интерфейса [ArticleTableServiceWrapper] для работы с Service API.
 *
 * @param collectionProvider Провайдер коллекции.
 */
internal class ArticleTableServiceWrapperImpl(
    private val collectionProvider: DependencyProvider<ArticlesTableViewCollectionProvider>,
    private val baseUuid: UUID,
    private val folderUuid: UUID?
) : ArticleTableServiceWrapper {

    /**
     * The provider's get() is called on every creation, and the provider's own get receives the
     * filter and pagination anchor unchanged.
     */
    override fun createCollection(
        filter: ArticlesTableViewFilter,
        anchor: Pagination<ArticlesTableViewAnchor>
    ) = collectionProvider.get().get(filter, anchor)

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<ArticlesTableViewViewModel>, ArticlesTableViewViewModel>
    ) = ArticleTableCollectionObserver(observer)

    /**
     * Even the empty filter is bound to baseUuid and folderUuid. A null folderUuid is passed
     * through as is.
     */
    override fun createEmptyFilter() = ArticlesTableViewFilter(baseUuid, folderUuid)

    /**
     * The pagination carries no anchor object, only the direction and the page size.
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType) =
        Pagination<ArticlesTableViewAnchor>(null, directionType, itemsOnPage)

    override fun dispose(collection: Collection<ArticlesTableViewViewModel>) = collection.dispose()

    override fun getIndex(itemWithIndex: ItemWithIndex<ArticlesTableViewViewModel>) = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<ArticlesTableViewViewModel>) = itemWithIndex.item

    /**
     * The count goes straight to the collection's next. goPrev does the same with prev.
     */
    override fun goNext(collection: Collection<ArticlesTableViewViewModel>, count: Long) = collection.next(count)

    override fun goPrev(collection: Collection<ArticlesTableViewViewModel>, count: Long) = collection.prev(count)

    override fun refresh(collection: Collection<ArticlesTableViewViewModel>) = collection.refresh()

    /**
     * The observer, typically one from createCollectionObserver, is attached to the given
     * collection. Nothing is returned.
     */
    override fun setObserver(
        observer: ArticleTableCollectionObserver,
        toCollection: Collection<ArticlesTableViewViewModel>
    ) {
        toCollection.setObserver(observer)
    }
}
