/*
 * A two-way pagination presenter that loads pages through a list command. Each page request builds
 * a query from mFilter's builder (anchor item, page size, direction, inclusiveness and, if
 * supported, a start position). configureListQuery then adds presenter parameters, the search
 * query by default, and the result goes to getListObservableCommand().list. On the first
 * attachView, the subscriptions from configureSubscriptions, by default the data-refreshed event,
 * are batched into mSubscriptionManager and subscribed once. The manager is resumed on start,
 * paused on stop and disposed on destroy. Consumers registered by the base class go into the same
 * manager.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;
import ru.gardetra.sbis.common.generated.QueryDirection;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.presenter.AbstractTwoWayPaginationPresenter;
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView;
import ru.gardetra.sbis.platform.generated.Subscription;

/**
 * Презентер списка с двусторонней пагинацией, получающий страницы командой списка
 * {@link #getListObservableCommand()} по фильтру {@link #mFilter} и обновляющий окно данных по событию
 * обновления данных контроллера ({@link #getDataRefreshCallback()}).
 *
 * @param <VIEW>         тип представления
 * @param <DATA_MODEL>   тип элемента списка
 * @param <UI_FILTER>    фильтр списка на стороне UI
 * @param <QUERY_FILTER> фильтр контроллера
 * @param <CALLBACK>     колбэк обновления данных контроллера
 */
@SuppressWarnings("rawtypes")
public abstract class BaseListAbstractTwoWayPaginationPresenter<VIEW extends BaseTwoWayPaginationView,
        DATA_MODEL, UI_FILTER extends ListFilter, QUERY_FILTER, CALLBACK>
        extends AbstractTwoWayPaginationPresenter<VIEW, DATA_MODEL> {

    @NonNull
    protected final UI_FILTER mFilter;
    @NonNull
    protected final SubscriptionManager mSubscriptionManager;
    private boolean mSubscriptionsConfigured = false;

    public BaseListAbstractTwoWayPaginationPresenter(@NonNull UI_FILTER filter,
                                                     @NonNull SubscriptionManager subscriptionManager,
                                                     @NonNull NetworkUtils networkUtils) {
        // The base class receives a registration function that adds each consumer to
        // subscriptionManager. It returns an empty Disposable, so disposing that handle has no
        // effect and the consumer stays until the manager is disposed in onDestroy.
        super(consumer -> {
            subscriptionManager.addConsumer(consumer::invoke);
            return Disposables.empty();
        }, networkUtils);
        mFilter = filter;
        mSubscriptionManager = subscriptionManager;
    }

    /** Команда получения страниц списка. */
    @NonNull
    public abstract BaseListObservableCommand<? extends PagedListResult<DATA_MODEL>, QUERY_FILTER, CALLBACK> getListObservableCommand();

    /** Колбэк события обновления данных контроллера. */
    public abstract CALLBACK getDataRefreshCallback();

    /** Подписка на событие обновления данных контроллера. */
    @NonNull
    public Observable<Subscription> getRefreshCallbackSubscription() {
        // Both the command and the callback are requested anew on each call, so the subscription
        // uses whatever callback getDataRefreshCallback returns at that moment.
        return getListObservableCommand().subscribeDataRefreshedEvent(getDataRefreshCallback());
    }

    /**
     * Подписки презентера, выполняемые при первой привязке представления.
     */
    @CallSuper
    public void configureSubscriptions(@NonNull SubscriptionManager.Batch batch) {
        // Overrides add their own subscriptions to the batch; calling super keeps the refresh
        // subscription.
        batch.manage(getRefreshCallbackSubscription());
    }

    /**
     * Дополнить фильтр запроса страницы параметрами презентера.
     */
    @CallSuper
    public void configureListQuery(@NonNull ListFilter.Builder<DATA_MODEL, QUERY_FILTER> builder) {
        // This runs last in createQueryBuilder, so overrides see the anchor, size and direction
        // already set.
        builder.searchQuery(mFilter.getSearchQuery());
    }

    @CallSuper
    @Override
    public void attachView(@NonNull VIEW view) {
        // The flag is set before configuring, so a later attachView after the view is recreated
        // does not subscribe a second time.
        if (!mSubscriptionsConfigured) {
            mSubscriptionsConfigured = true;
            SubscriptionManager.Batch batch = mSubscriptionManager.batch();
            configureSubscriptions(batch);
            // One subscribe call happens after all subscriptions are added, so they start
            // together.
            batch.subscribe();
        }
        super.attachView(view);
    }

    @Override
    public void viewIsStarted() {
        super.viewIsStarted();
        // Resume follows super on start, and pause precedes super on stop, so managed
        // subscriptions are active only while the view is started.
        mSubscriptionManager.resume();
    }

    @Override
    public void viewIsStopped() {
        mSubscriptionManager.pause();
        super.viewIsStopped();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The manager is disposed before super so its subscriptions end before the base teardown.
        mSubscriptionManager.dispose();
        super.onDestroy();
    }

    @NonNull
    @Override
    protected Observable<? extends PagedListResult<DATA_MODEL>> getUpdatingListByLastEntityObservable(
            @Nullable DATA_MODEL lastEntity, int pageSize, boolean isAhead) {
        // This reloads the window toward older items from lastEntity. With an anchor, the query is
        // inclusive, so the anchor itself returns, and it starts at mDataListOffset. Without an
        // anchor, it starts at 0 and is exclusive, which gives a first page.
        ListFilter.Builder<DATA_MODEL, QUERY_FILTER> builder = createQueryBuilder(lastEntity, pageSize, QueryDirection.TO_OLDER,
                lastEntity != null, lastEntity == null ? 0 : mDataListOffset);
        // The isAhead flag is passed to the query as the pull-to-refresh mark.
        builder.fromPullRefresh(isAhead);
        return getListObservableCommand().list(builder.build());
    }

    @NonNull
    @Override
    protected Observable<? extends PagedListResult<DATA_MODEL>> getLoadingOlderDataObservable(DATA_MODEL lastEntity, int pageSize) {
        // An older page excludes its anchor and starts at the index given by
        // getOlderPageFromIndex.
        return getListObservableCommand().list(
                createQueryBuilder(lastEntity, pageSize, QueryDirection.TO_OLDER, false, getOlderPageFromIndex()).build());
    }

    @NonNull
    @Override
    protected Observable<? extends PagedListResult<DATA_MODEL>> getLoadingNewerDataObservable(@Nullable DATA_MODEL firstEntity, int pageSize) {
        // A newer page starts pageSize items before the window, clamped at 0. With offset 120 and
        // size 50 it starts at 70; with offset 30 and size 50 it starts at 0.
        return getListObservableCommand().list(
                createQueryBuilder(firstEntity, pageSize, QueryDirection.TO_NEWER, false, Math.max(0, mDataListOffset - pageSize)).build());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    private ListFilter.Builder<DATA_MODEL, QUERY_FILTER> createQueryBuilder(@Nullable DATA_MODEL anchor, int pageSize,
                                                                           @NonNull QueryDirection direction,
                                                                           boolean inclusive, int fromPosition) {
        // mFilter is raw-typed, so the builder's generic types are asserted by this unchecked
        // cast.
        ListFilter.Builder<DATA_MODEL, QUERY_FILTER> builder = (ListFilter.Builder<DATA_MODEL, QUERY_FILTER>) mFilter.queryBuilder();
        builder.anchorModel(anchor)
                .itemsCount(pageSize)
                .direction(direction)
                .inclusive(inclusive);
        // The start position is applied only when the builder supports it; otherwise the anchor
        // alone positions the page.
        if (builder instanceof AnchorPositionQueryBuilder) {
            ((AnchorPositionQueryBuilder<DATA_MODEL, QUERY_FILTER>) builder).from(fromPosition);
        }
        // configureListQuery runs last so overrides can read or change everything set above.
        configureListQuery(builder);
        return builder;
    }
}
