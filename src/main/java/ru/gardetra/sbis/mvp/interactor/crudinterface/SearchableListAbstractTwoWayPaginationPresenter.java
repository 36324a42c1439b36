/*
 * The searchable list presenter with its refresh callback type fixed to DataRefreshCallback.
 * Data-refreshed events are re-posted to the Android main thread and passed with their params to
 * onRefreshCallback. Search, scroll tracking and paging stay as inherited. Subclasses supply the
 * command, narrowed to ListObservableCommand, and the filter-related parts.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.generated.DataRefreshCallback;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.search.SearchableView;

/**
 * {@link BaseSearchableListAbstractTwoWayPaginationPresenter} с командой списка {@link ListObservableCommand},
 * окно данных которого обновляется по общему колбэку {@link DataRefreshCallback}.
 */
@SuppressWarnings("rawtypes")
public abstract class SearchableListAbstractTwoWayPaginationPresenter<VIEW extends SearchableView,
        DATA_MODEL, UI_FILTER extends ListFilter, QUERY_FILTER>
        extends BaseSearchableListAbstractTwoWayPaginationPresenter<VIEW, DATA_MODEL, UI_FILTER, QUERY_FILTER, DataRefreshCallback> {

    public SearchableListAbstractTwoWayPaginationPresenter(@NonNull UI_FILTER filter,
                                                           @NonNull SubscriptionManager subscriptionManager,
                                                           @NonNull NetworkUtils networkUtils,
                                                           @Nullable ScrollHelper scrollHelper) {
        // scrollHelper may be null, and then scroll events are not tracked.
        super(filter, subscriptionManager, networkUtils, scrollHelper);
    }

    /**
     * The narrowing to ListObservableCommand matches the fixed DataRefreshCallback type.
     */
    @NonNull
    @Override
    public abstract ListObservableCommand<? extends PagedListResult<DATA_MODEL>, QUERY_FILTER> getListObservableCommand();

    @Override
    public DataRefreshCallback getDataRefreshCallback() {
        // Each call returns a fresh callback, so the one passed to the subscription is the one
        // that fires.
        return new DataRefreshCallback() {
            @Override
            public void onEvent(@NonNull HashMap<String, String> params) {
                // scheduleDirect moves handling onto the main thread without blocking the caller
                // of onEvent.
                AndroidSchedulers.mainThread().scheduleDirect(() -> onRefreshCallback(params));
            }
        };
    }
}
