/*
 * Adapts the notice-settings collection service to crud3's Wrapper contract, so crud3 can build,
 * observe, page through and release a list of notification types. The filter comes from the
 * optional parent type, and collections come from the shared NoticeSettingsCollectionProvider
 * instance. Service observer events are forwarded one by one to crud3's callback. Every collection
 * operation receives the collection as an argument, so the only state kept here is typeData.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data

import java.util.ArrayList
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.notices.settings.generated.Anchor
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.NoticeSettingsCollectionProvider
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Обёртка коллекции настроек типов уведомлений контроллера для crud3.
 *
 * @param typeData тип уведомлений, вложенные типы которого показываются, `null` - корневой список типов
 */
internal class NotificationSettingsTypeServiceWrapper(
    private val typeData: NotificationTypeData?
) : Wrapper<Collection<ViewModel>, CollectionObserver<ViewModel>, Filter, Pagination<Anchor>,
    ItemWithIndex<ViewModel>, ViewModel> {

    /**
     * A null typeData yields Filter(null), the root list; otherwise the filter carries the parent
     * type's uuid, so only that type's nested types are requested.
     */
    override fun createEmptyFilter(): Filter = Filter(typeData?.uuid)

    /**
     * No anchor object is used, and paging relies only on position and direction. For example,
     * position 40 gives Pagination(null, direction, 40).
     */
    override fun createPaginationAnchor(position: Long, direction: DirectionType): Pagination<Anchor> =
        Pagination(null, direction, position)

    /**
     * The filter and page go straight to the service provider and nothing is cached here, so each
     * call asks the provider for a collection again.
     */
    override fun createCollection(params: Filter, paginationAnchor: Pagination<Anchor>): Collection<ViewModel> =
        NoticeSettingsCollectionProvider.instance().get(params, paginationAnchor)

    override fun setObserver(observer: CollectionObserver<ViewModel>, collection: Collection<ViewModel>) {
        collection.setObserver(observer)
    }

    /**
     * Bridges the service observer to crud3's callback. List, throbber and stub events pass
     * through unchanged, while the begin and end update markers are swallowed, so the callback
     * sees only the individual events of a batch.
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<ViewModel>, ViewModel>
    ): CollectionObserver<ViewModel> = object : CollectionObserver<ViewModel> {
        override fun onReset(items: ArrayList<ViewModel>) = observer.onReset(items)
        override fun onAdd(items: ArrayList<ItemWithIndex<ViewModel>>) = observer.onAdd(items)
        override fun onRemove(indexes: ArrayList<Long>) = observer.onRemove(indexes)
        override fun onMove(items: ArrayList<IndexPair>) = observer.onMove(items)
        override fun onReplace(items: ArrayList<ItemWithIndex<ViewModel>>) = observer.onReplace(items)
        override fun onAddThrobber(position: ViewPosition) = observer.onAddThrobber(position)
        override fun onRemoveThrobber() = observer.onRemoveThrobber()
        override fun onAddStub(stubType: StubType, position: ViewPosition) = observer.onAddStub(stubType, position)
        override fun onRemoveStub() = observer.onRemoveStub()
        override fun onBeginUpdate() = Unit
        override fun onEndUpdate() = Unit
    }

    override fun refresh(collection: Collection<ViewModel>) {
        collection.refresh()
    }

    override fun goPrev(collection: Collection<ViewModel>, position: Long) {
        collection.prev(position)
    }

    override fun goNext(collection: Collection<ViewModel>, position: Long) {
        collection.next(position)
    }

    override fun dispose(collection: Collection<ViewModel>) {
        collection.dispose()
    }

    /**
     * crud3 reads items and their positions through these two accessors, which just unpack the
     * service's indexed item.
     */
    override fun getItem(model: ItemWithIndex<ViewModel>): ViewModel = model.item

    override fun getIndex(model: ItemWithIndex<ViewModel>): Long = model.index
}
