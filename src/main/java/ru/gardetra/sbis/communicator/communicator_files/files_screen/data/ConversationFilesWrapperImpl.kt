/*
 * Implements the list component's collection operations for conversation attachments. Filters come
 * from the shared filter holder, and collections are built by the provider instance resolved
 * through DependencyProvider. Paging, refresh and disposal are passed straight to the collection.
 * createEmptyFilter and createPaginationAnchor supply the arguments for createCollection, and
 * createCollectionObserver wraps the list callback that setObserver then attaches. getItem and
 * getIndex unpack the ItemWithIndex pairs the collection reports.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentAnchor
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentCollectionProvider
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обёртка коллекции вложений переписки из [collectionProvider]; фильтр даёт [filterHolder].
 */
internal class ConversationFilesWrapperImpl(
    private val collectionProvider: DependencyProvider<ThemeAttachmentCollectionProvider>,
    private val filterHolder: ConversationFilesFilterHolder
) : ConversationFilesWrapper {

    /**
     * Each call invokes the holder anew, so the returned filter reflects the holder's state at
     * that moment, not at construction.
     */
    override fun createEmptyFilter(): ThemeAttachmentFilter = filterHolder()

    /**
     * The anchor carries no anchor item, only direction and position, so paging starts from the
     * index alone.
     */
    override fun createPaginationAnchor(position: Long, direction: DirectionType): Pagination<ThemeAttachmentAnchor> =
        Pagination(null, direction, position)

    override fun createCollection(
        params: ThemeAttachmentFilter,
        paginationAnchor: Pagination<ThemeAttachmentAnchor>
    ): Collection<ThemeAttachmentViewModel> = collectionProvider.get().get(params, paginationAnchor)

    override fun setObserver(observer: ConversationFilesObserver, collection: Collection<ThemeAttachmentViewModel>) {
        collection.setObserver(observer)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<ThemeAttachmentViewModel>, ThemeAttachmentViewModel>
    ): ConversationFilesObserver = ConversationFilesObserver(observer)

    /**
     * refresh, prev, next and dispose act directly on the passed collection; using it after
     * dispose is left to the collection.
     */
    override fun refresh(collection: Collection<ThemeAttachmentViewModel>) = collection.refresh()

    override fun goPrev(collection: Collection<ThemeAttachmentViewModel>, position: Long) = collection.prev(position)

    override fun goNext(collection: Collection<ThemeAttachmentViewModel>, position: Long) = collection.next(position)

    override fun dispose(collection: Collection<ThemeAttachmentViewModel>) = collection.dispose()

    override fun getItem(model: ItemWithIndex<ThemeAttachmentViewModel>): ThemeAttachmentViewModel = model.item

    override fun getIndex(model: ItemWithIndex<ThemeAttachmentViewModel>): Long = model.index
}
