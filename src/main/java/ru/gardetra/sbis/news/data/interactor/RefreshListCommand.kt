package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Command that is used to refresh items by their ids.
 */
class RefreshListCommand(
    private val controller: DependencyProvider<FeedController>,
    mapper: Function<Feed, UniversalBindingItem>
)
    : BaseCommand() {

    /**
     * Wraps the per-item mapper so the whole list read from the controller is mapped at once.
     */
    private val delegateMapper: DelegateListMapper<Feed, UniversalBindingItem> = DelegateListMapper(mapper)

    /**
     * Refresh items with specified ids from repository.
     *
     * @param ids identifiers of items to be refreshed
     * @param time time range to refresh
     */
    fun refresh(ids: List<String>, time: Long): Observable<List<UniversalBindingItem>> {
        // Ids are converted when refresh() is called, not on subscription. Any failure in
        // UUIDUtils.fromString is thrown from refresh() itself rather than through the Observable.
        val idsList = ids
            .mapTo(ArrayList(ids.size)) { id -> UUIDUtils.fromString(id) }

        // Emits one mapped list, then completes.
        return Observable
            .fromCallable { controller.get().readRefreshByIds(idsList, time) }
            .map(delegateMapper)
            .compose(getObservableBackgroundSchedulers())
    }
}
