/*
 * Loads recipient list data on demand. The typed update reads the current RecipientFilter from the
 * filter-and-page provider and passes its selection, items and search text to the data provider.
 * It then writes the result into the screen entity under the provider's page number. The
 * Repository overload only casts its arguments to the typed overload and casts the result back.
 */
package ru.gardetra.sbis.design.selection.ui.list.recipients

import io.reactivex.Observable
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientListModel
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientSelectorDataProvider
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity

/**
 * [Repository], являющийся прокладкой между [RecipientSelectorDataProvider] и остальными
 * универсального реализацией ListScreen, загружая данные для списка.
 */
internal class RecipientRepository<ANCHOR>(
    private val dataProvider: RecipientSelectorDataProvider<RecipientSelectorItemModel>
) : Repository<ListScreenEntity, RecipientFilter<*>> {

    /**
     * The entity cast runs when update is called, before subscription. Any entity that is not a
     * SelectionListScreenEntity fails there with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun update(entity: ListScreenEntity, provider: FilterAndPageProvider<RecipientFilter<*>>): Observable<ListScreenEntity> =
        update(
                (entity as SelectionListScreenEntity<RecipientListModel<RecipientSelectorItemModel>, RecipientFilter<*>, ANCHOR>),
                provider as FilterAndPageProvider<RecipientFilter<*>>
        ).cast(ListScreenEntity::class.java)

    override fun destroy() { /* no need */
    }

    /**
     * Обновляет данные в сущности согласно запросу и перечитывает необходимые данные.
     *
     * @param provider провайдер фильтров
     */
    fun update(
        entity: SelectionListScreenEntity<RecipientListModel<RecipientSelectorItemModel>, RecipientFilter<*>, ANCHOR>,
        provider: FilterAndPageProvider<RecipientFilter<*>>
    ): Observable<SelectionListScreenEntity<RecipientListModel<RecipientSelectorItemModel>, RecipientFilter<*>, ANCHOR>> {
        // fromCallable defers the fetch until subscription, so the filter is read at that moment,
        // not when update is called.
        return Observable.fromCallable {
            provider.serviceFilter.let {
                dataProvider.fetchItems(
                        it.selection,
                        it.items,
                        it.searchText
                )
            }

        }.map {
            // Locking on the entity stops concurrent updates from interleaving their writes to it.
            synchronized(entity) {
                entity.update(provider.pageNumber, it)
            }
            entity
        }
    }
}
