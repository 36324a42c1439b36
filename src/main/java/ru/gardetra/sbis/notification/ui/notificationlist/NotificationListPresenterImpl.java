/*
 * Presents a paged notification list: pages come from the list command, and "NotificationUpdate"
 * events from the subscription manager patch mDataList in place by adding, refreshing, removing or
 * marking items as read. User actions such as clicks, swipes, item buttons and read-menu options
 * become interactor calls or router transitions. While a view is attached, the filter command's
 * observable updates the filter selector and forces a reload when the filter changed. Error events
 * are kept in mAsyncErrorEvent to choose the empty-stub message until a successful refresh clears
 * them. Subscriptions tied to the view end in detachView, reporting ones at pause, and the rest in
 * onDestroy.
 */
package ru.gardetra.sbis.notification.ui.notificationlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider;
import ru.gardetra.sbis.common.exceptions.LoadDataException;
import ru.gardetra.sbis.common.rx.consumer.LoadingErrorConsumer;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.presenter.AbstractTwoWayPaginationPresenter;
import ru.gardetra.sbis.notices.generated.ChangeType;
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback;
import ru.gardetra.sbis.notices.generated.NotificationListFilter;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification.util.NotificationUtil;

import timber.log.Timber;

/**
 * имплементация презентера списка уведомлений.
 */
public class NotificationListPresenterImpl
        extends BaseListAbstractTwoWayPaginationPresenter<NotificationListContract.View,
        UniversalBindingItem,
        NotificationListUiFilter,
        NotificationListFilter,
        DataRefreshedCallback>
        implements NotificationListContract.Presenter {

    /**
     * Page size used only while pagination is enabled; getPageSize returns Integer.MAX_VALUE
     * otherwise.
     */
    private static final int PAGE_SIZE = 25;
    /**
     * Reported to the base pagination presenter through getItemsReserve.
     */
    private static final int ITEMS_RESERVE = 14;

    /**
     * Holds one-shot action subscriptions: single-item refreshes, mark-as-read, deletions and mass
     * actions. It is cleared on detach, so pending results are dropped but the container stays
     * reusable. It is disposed on destroy, after which RxJava disposes anything added at once.
     */
    @NonNull
    private final CompositeDisposable mActionNotificationDisposable = new CompositeDisposable();
    /**
     * Holds the filter subscription. Each attachView sets a new one, and the SerialDisposable
     * disposes the previous one, so re-attaching never stacks subscriptions.
     */
    @NonNull
    private final SerialDisposable mFilterDisposable = new SerialDisposable();
    /**
     * Selection subscription created in the constructor; it lives until onDestroy, independent of
     * attach and detach.
     */
    @NonNull
    private final SerialDisposable mSelectionDisposable = new SerialDisposable();
    /**
     * Non-null only between viewIsResumed and viewIsPaused, while reporting events are being
     * listened to.
     */
    @Nullable
    private Disposable mRequirementActionDisposable = null;
    @NonNull
    private final NotificationListCommand mListCommand;
    @NonNull
    private final NotificationListErrorMessageProvider mErrorMessageProvider;
    @NonNull
    private final ScrollHelper mScrollHelper;
    @NonNull
    private final NotificationFilterCommand mReadFilterCommand;
    @NonNull
    private final NotificationIntentActionFactory mNotificationIntentActionFactory;
    @NonNull
    private final NotificationAsyncUpdateHelper mAsyncUpdateHelper;
    @NonNull
    private final NotificationListActionInteractor mActionInteractor;
    @NonNull
    private final BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> mReadCommand;
    @NonNull
    private final SelectionHelper<BaseNotificationVM> mSelectionHelper;
    @NonNull
    private final NotificationReadOptionMapper mReadOptionMapper;
    @NonNull
    private final NotificationListViewConfiguration mConfiguration;
    @NonNull
    private final NotificationIntentActionRouter mRouter;
    @Nullable
    private final ReportingEventProvider mReportingEventProvider;
    @NonNull
    private final NotificationViewPoolManager mViewPoolManager;

    /**
     * Last asynchronous error event, or null when no error arrived since the last successful
     * refresh; getEmptyViewErrorId reads it to pick the stub message.
     */
    private EventData mAsyncErrorEvent;
    /**
     * One-shot flag: set by onReadCurrentAndBelow and consumed by the next onListItemFound call.
     */
    private boolean mIsWaitingForReadBelowItem;

    /**
     * Конструктор.
     *
     * @param listCommand           комманда чтения списка уведомлений.
     * @param readFilterCommand     комманда чтения фильтра уведомлений.
     * @param configuration         конфигурация списка уведомлений.
     * @param errorMessageProvider  провайдер сообщений об ошибках
     * @param uiFilter              фильтр уведомлений
     * @param subscriptionManager   менеджер взаимодействия моделей с интерактором
     * @param networkUtils          утилиты для работы с сетью
     */
    public NotificationListPresenterImpl(@NonNull NotificationListCommand listCommand,
                                         @NonNull NotificationListUiFilter uiFilter,
                                         @NonNull SubscriptionManager subscriptionManager,
                                         @NonNull NetworkUtils networkUtils,
                                         @NonNull NotificationListErrorMessageProvider errorMessageProvider,
                                         @NonNull ScrollHelper scrollHelper,
                                         @NonNull NotificationFilterCommand readFilterCommand,
                                         @NonNull NotificationIntentActionFactory notificationIntentActionFactory,
                                         @NonNull NotificationAsyncUpdateHelper asyncUpdateHelper,
                                         @NonNull NotificationListActionInteractor actionInteractor,
                                         @NonNull BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> readCommand,
                                         @NonNull SelectionHelper<BaseNotificationVM> selectionHelper,
                                         @NonNull NotificationReadOptionMapper readOptionMapper,
                                         @NonNull NotificationListViewConfiguration configuration,
                                         @NonNull NotificationIntentActionRouter router,
                                         @Nullable ReportingEventProvider reportingEventProvider,
                                         @NonNull NotificationViewPoolManager viewPoolManager) {
        super(uiFilter, subscriptionManager, networkUtils);
        mListCommand = listCommand;
        mErrorMessageProvider = errorMessageProvider;
        mScrollHelper = scrollHelper;
        mReadFilterCommand = readFilterCommand;
        mNotificationIntentActionFactory = notificationIntentActionFactory;
        mAsyncUpdateHelper = asyncUpdateHelper;
        mActionInteractor = actionInteractor;
        mReadCommand = readCommand;
        mSelectionHelper = selectionHelper;
        mReadOptionMapper = readOptionMapper;
        mConfiguration = configuration;
        mRouter = router;
        mReportingEventProvider = reportingEventProvider;
        mViewPoolManager = viewPoolManager;

        // onItemClick hands items to the selection helper, and this subscription receives them.
        // Open swipe panels are closed first, then the item's own click action or the default
        // opening runs.
        mSelectionDisposable.set(
                mSelectionHelper.getItemSelectionObservable()
                        .subscribe(
                                item -> {
                                    if (mView != null) {
                                        mView.closeAllSwipePanels();
                                    }
                                    // An item with its own click action runs it and is then marked
                                    // read through the interactor. An item without one is opened
                                    // through the intent action factory and router, with no
                                    // mark-as-read call here.
                                    Runnable clickHelper = item.getClickAction();
                                    if (clickHelper != null) {
                                        clickHelper.run();
                                        markAsRead(item);
                                    } else {
                                        openNotification(item);
                                    }
                                }));
    }

    @NonNull
    @Override
    public BaseListObservableCommand<? extends PagedListResult<UniversalBindingItem>, NotificationListFilter, DataRefreshedCallback> getListObservableCommand() {
        return mListCommand;
    }

    @Override
    public void attachView(@NonNull NotificationListContract.View view) {
        // The router gets the view before the base attach runs; detachView releases it in the same
        // position.
        mRouter.attachComponent(view);
        super.attachView(view);

        // Filter results map showRead true to 1 and false to 0. This is the same encoding
        // getEmptyViewErrorId checks through getLastFilterType, where 1 selects the generic
        // no-notifications stub.
        mFilterDisposable.set(mReadFilterCommand.getFilterObservable()
                .subscribe(filterResult -> {
                    updateSelectedFilterType(filterResult.getShowRead() ? 1 : 0);
                    // An unchanged result only updates the selector, without reloading data.
                    if (filterResult.getChanged()) {
                        //Загрузка свежих данных по изменённым параметрам фильтрации.
                        forceReloadDataList();
                    }
                }));
    }

    private void updateSelectedFilterType(int filterType) {
        if (mView != null) {
            mView.updateSelectedFilterType(filterType);
        }
    }

    @Override
    public void configureSubscriptions(@NonNull SubscriptionManager.Batch builder) {
        super.configureSubscriptions(builder);
        // These event names must match the ones tested in onEvent and getEmptyViewErrorId, or the
        // events would be received but ignored.
        builder.subscribeOn("NotificationUpdate", false);
        builder.subscribeOn("NotificationNetworkError", true);
        builder.subscribeOn("NotificationError", true);
    }

    @Override
    public void detachView() {
        mRouter.detachComponent();
        super.detachView();
        // clear rather than dispose, so the same container can collect actions again after the
        // next attachView.
        mActionNotificationDisposable.clear();
        // Only the current inner subscription is disposed; the SerialDisposable itself remains
        // usable for the next attachView.
        Disposable filterDisposable = mFilterDisposable.get();
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
    }

    @Override
    public void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int dy) {
        super.onScroll(firstVisibleItem, visibleItemCount, totalItemCount, dy);
        // The scroll helper also gets the first visible item and the scroll delta, besides the
        // base pagination handling.
        mScrollHelper.onScroll(firstVisibleItem, dy);
    }

    @Override
    public void viewIsPaused() {
        super.viewIsPaused();
        // Reporting events are only received while the view is resumed.
        unsubscribeReportingEvents();
    }

    @Override
    public void viewIsResumed() {
        super.viewIsResumed();
        subscribeReportingEvents();
    }

    @Override
    public void viewIsStarted() {
        super.viewIsStarted();
        // A background sync is requested only after initial preparation and while no page load is
        // running, so it does not overlap with a load.
        if (mPrepared && mLoadingState == AbstractTwoWayPaginationPresenter.LoadingState.NOT_LOADING) {
            mAsyncUpdateHelper.sync();
        }
    }

    private void subscribeReportingEvents() {
        if (mReportingEventProvider != null) {
            // Subscribed on the IO scheduler and observed on the main thread, so the view call
            // runs on the UI thread. The message is shown with the taxes icon glyph.
            mRequirementActionDisposable = mReportingEventProvider.getRequirementResultEventObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        if (mView != null) {
                            mView.showInfoNotification(event.getMessage(),
                                    String.valueOf(SbisMobileIcon.Icon.smi_Taxes.getCharacter()));
                        }
                    });
        }
    }

    private void unsubscribeReportingEvents() {
        if (mRequirementActionDisposable != null) {
            // Nulled after disposing, so a repeated pause or the call from onDestroy does nothing.
            mRequirementActionDisposable.dispose();
            mRequirementActionDisposable = null;
        }
    }

    @Override
    public void onEvent(@NonNull final EventData event) {
        // The base handles its own events first; the branches below only react to the three
        // notification events subscribed in configureSubscriptions.
        super.onEvent(event);

        if (event.isEvent("NotificationNetworkError")) {
            // Remembering the event makes getEmptyViewErrorId return the no-connection stub until
            // onRefreshCallback clears it.
            mAsyncErrorEvent = event;
            notifySyncFailed(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection, true);
        } else if (event.isEvent("NotificationError")) {
            // Any non-network error event leads to the generic error stub in getEmptyViewErrorId.
            mAsyncErrorEvent = event;
            notifySyncFailed(R.string.notification_list_failed_to_load);
        } else if (event.isEvent("NotificationUpdate")) {
            final Map<String, String> data = event.getData();
            // An unrecognized or missing change type yields null, and the event is dropped.
            final ChangeType changeType = NotificationUtil.getChangeTypeFromEvent(data);
            if (changeType != null) {
                switch (changeType) {
                    case ADDING:
                        // Additions are not inserted locally; the list is requested again through
                        // updateDataList(false).
                        handleAddNotification();
                        break;
                    case UPDATING:
                        handleUpdateNotification(data);
                        break;
                    case DELETING:
                        handleDeleteNotification(data);
                        break;
                    case READING:
                        handleReadingNotification(data);
                        break;
                }
            }
        }
    }

    private void handleAddNotification() {
        updateDataList(false);
    }

    private void handleUpdateNotification(@NonNull Map<String, String> data) {
        // The item is identified from the event's "GUID" and "SubType" values; if they do not form
        // a UUID, nothing is refreshed.
        final NotificationUUID notificationFromEventUuid = getNotificationUuidFromEvent(data);

        if (notificationFromEventUuid == null) {
            return;
        }

        // Re-reads the single item, then looks it up again by UUID when the result arrives, since
        // the list may have changed in the meantime. The item is replaced only if it differs,
        // using the old item's payload against the new one for a partial rebind. If it is no
        // longer in the list, nothing happens; errors are only logged.
        mActionNotificationDisposable.add(mReadCommand.refresh(notificationFromEventUuid)
                .subscribe(newItem -> findTargetNotification(notificationFromEventUuid, (index, oldItem) -> {
                    if (!oldItem.equals(newItem)) {
                        mDataList.set(index, newItem);
                        if (mView != null) {
                            mView.notifyItemsChanged(mDataListOffset + index, 1, oldItem.getChangePayload(newItem));
                        }
                    }
                }), e -> Timber.e(e))
        );
    }

    private void handleDeleteNotification(@NonNull Map<String, String> data) {
        // Removes the first item with the event's UUID and notifies the adapter at mDataListOffset
        // plus its index. The empty-view check below runs even when nothing matched.
        findTargetNotification(data, (index, notification) -> {
            mDataList.remove(index);
            if (mView != null) {
                mView.notifyItemsRemoved(mDataListOffset + index, 1);
            }
        });
        if (mView != null) {
            showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId());
        }
    }

    private void handleReadingNotification(@NonNull Map<String, String> data) {
        findTargetNotification(data, (index, notification) -> {
            // The existing view model is mutated in place rather than replaced. Already-read items
            // cause no adapter update, and the payload is computed against the item itself after
            // the change.
            if (!notification.isReaded()) {
                notification.setReaded(true);
                if (mView != null) {
                    mView.notifyItemsChanged(mDataListOffset + index, 1, notification.getChangePayload(notification));
                }
            }
        });
    }

    private void findTargetNotification(@NonNull Map<String, String> data,
                                        @NonNull NotificationProcessor processor) {
        // A null UUID from malformed event data makes the overload below return without calling
        // the processor.
        NotificationUUID notificationFromEventUuid = getNotificationUuidFromEvent(data);
        findTargetNotification(notificationFromEventUuid, processor);
    }

    /**
     * Linear scan over mDataList that skips items which are not BaseNotificationVM and stops at
     * the first UUID match. The position passed on is a list index, not an adapter position. For
     * example, with mDataListOffset 50 and a match at index 3, callers notify adapter position 53.
     */
    private void findTargetNotification(@Nullable NotificationUUID notificationFromEventUuid,
                                        @NonNull NotificationProcessor processor) {
        if (notificationFromEventUuid == null) {
            return;
        }
        for (int i = 0; i < mDataList.size(); ++i) {
            final UniversalBindingItem item = mDataList.get(i);
            if (item instanceof BaseNotificationVM) {
                BaseNotificationVM notification = (BaseNotificationVM) item;
                if (notification.getNotificationUuid().equals(notificationFromEventUuid)) {
                    processor.process(i, notification);
                    break;
                }
            }
        }
    }

    @Nullable
    private static NotificationUUID getNotificationUuidFromEvent(@NonNull Map<String, String> data) {
        final String guid = data.get("GUID");
        final String subType = data.get("SubType");
        return NotificationUUID.fromStringValues(guid, subType);
    }

    @Override
    public void onRefreshCallback(@Nullable HashMap<String, String> extras) {
        // Cleared before delegating, so anything consulting getEmptyViewErrorId during the base
        // callback sees no error.
        mAsyncErrorEvent = null;//Обнуление информации о последней ошибке, загрузка данных прошла успешно.
        super.onRefreshCallback(extras);
    }

    @Override
    public boolean isNeedToDisplayViewState() {
        return true;
    }

    @Override
    public void displayViewState(@NonNull NotificationListContract.View view) {
        // The view pool is prepared asynchronously for the current items before the list and
        // offset are handed to the view.
        mViewPoolManager.prepareAsync(getDataList());
        view.updateDataList(getDataList(), mDataListOffset);
    }

    @NonNull
    @Override
    public DataRefreshedCallback getDataRefreshCallback() {
        // Each call returns a new callback that routes refresh notifications to onRefreshCallback,
        // which also resets the stored error.
        return new DataRefreshedCallback() {

            @Override
            public void onEvent(@NonNull HashMap<String, String> stringStringHashMap) {
                NotificationListPresenterImpl.this.onRefreshCallback(stringStringHashMap);
            }
        };
    }

    @Override
    public int getEmptyViewErrorId() {
        // A stored error takes priority: the network error name gives the no-connection stub, and
        // any other error gives the generic error stub.
        if (mAsyncErrorEvent != null) {
            return "NotificationNetworkError".equals(mAsyncErrorEvent.getName()) ?
                    StubViewCase.NO_CONNECTION.getMessageRes() :
                    StubViewCase.SBIS_ERROR.getMessageRes();
        }
        // Without an error, filter type 1 (read items shown) gives the generic no-notifications
        // stub; otherwise the unread-specific empty message is used.
        return mReadFilterCommand.getLastFilterType() == 1 ?
                StubViewCase.NO_NOTIFICATIONS.getMessageRes() :
                R.string.notification_list_empty_unread;
    }

    @Override
    public int getItemsReserve() {
        return ITEMS_RESERVE;
    }

    @Override
    public int getPageSize() {
        // With pagination disabled, a page size of Integer.MAX_VALUE requests everything in one
        // page.
        if (!mConfiguration.isPaginationEnabled()) {
            return Integer.MAX_VALUE;
        }
        return PAGE_SIZE;
    }

    @Override
    public boolean isNewerPaginationSupported() {
        // Newer-page loading needs both enabled pagination and the base class's support.
        return mConfiguration.isPaginationEnabled() && super.isNewerPaginationSupported();
    }

    private void markAsRead(@NonNull BaseNotificationVM notification) {
        // The local item is not changed here, and failures are only logged.
        mActionNotificationDisposable.add(mActionInteractor.markAsRead(notification.getNotificationUuid())
                .subscribe(Functions.EMPTY_ACTION, e -> Timber.e(e)));
    }

    @Override
    public void onFilterClick() {
        if (mView != null) {
            mView.openFilterScreen();
        }
    }

    @Override
    public void onScrollToTop() {
        if (mView != null) {
            mView.resetUiState();
        }
        mScrollHelper.resetState();
        if (mDataListOffset != 0) {
            forceReloadDataList();
        }
    }

    @Override
    public void onRefresh() {
        if (mView != null) {
            // Swipe panels are closed before the base refresh replaces the data.
            mView.closeAllSwipePanels();
        }
        super.onRefresh();
    }

    @Override
    public void resetPagination(boolean z) {
        if (mView != null) {
            // Swipe states are reset before the base resets pagination; the flag is passed through
            // unchanged.
            mView.resetAllSwipeStates();
        }
        super.resetPagination(z);
    }

    @Override
    public void onItemClick(@NonNull BaseNotificationVM item) {
        // Opening happens in the selection subscription set up in the constructor, not here.
        mSelectionHelper.selectItem(item);
    }

    @Override
    public void onItemRead(@NonNull BaseNotificationVM item) {
        markAsRead(item);
    }

    @Override
    public void onItemRemoved(@NonNull String stringUuid) {
        // A string that does not parse to a UUID is ignored, with no server call and no empty-view
        // check.
        NotificationUUID uuid = NotificationUUID.fromString(stringUuid);
        if (uuid != null) {
            // After a successful deletion, an existing older page is loaded automatically. On
            // failure, the error is logged and the view shows the deletion-failed message.
            mActionNotificationDisposable.add(mActionInteractor.deleteNotification(uuid)
                    .subscribe(() -> {
                        if (mHasOlderPage) {
                            loadOlderPageAutomatically();
                        }
                    }, e -> {
                        Timber.e(e);
                        if (mView != null) {
                            mView.showLoadingError(mErrorMessageProvider.getDeletionFailedMessage());
                        }
                    }));

            // The empty-view check runs immediately on the current list, without waiting for the
            // deletion result.
            if (mView != null) {
                showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId());
            }
        }
    }

    @Override
    public void onButtonClick(@NonNull BaseNotificationVM notification, @NonNull NotificationButtonVM button) {
        // A null button is reported as an IllegalStateException through
        // CommonUtils.handleException, and the list is reloaded to restore a consistent state.
        if (button == null) {
            CommonUtils.handleException(new IllegalStateException(
                    "Broken notification state, unknown button was clicked, notificationUuid: "
                            + notification.getNotificationUuid()));
            updateDataList(false);
            return;
        }

        // Only the first matching kind of action runs, in this order: preset action, intent
        // action, fragment action, custom runnable, update parameters. The two router branches
        // also require an attached view.
        if (button.getPresetAction() != null) {
            switch (button.getPresetAction()) {
                case OPEN_NOTIFICATION:
                    openNotification(notification);
                    break;

                case CLOSE_NOTIFICATION:
                    // The close preset is rejected in this list with an
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException("Close notification not supported here");
            }
        } else if (button.getIntentAction() != null && mView != null) {
            mRouter.performTransitionWithoutAnimation(button.getIntentAction());
        } else if (button.getFragmentAction() != null && mView != null) {
            mRouter.performTransition(button.getFragmentAction());
        } else if (button.getCustomAction() != null) {
            button.getCustomAction().run();
        } else if (button.getParams() != null) {
            // The button's parameters go to the async update helper; the list itself changes only
            // through later update events.
            updateNotification(notification.getNotificationUuid(), button.getParams());
        }
    }

    @Override
    public void onListItemFound(@NonNull UniversalBindingItem item) {
        // The flag is cleared on the first found item, even if that item is not a notification. In
        // that case no read-below request is sent.
        if (mIsWaitingForReadBelowItem) {
            mIsWaitingForReadBelowItem = false;
            if (item instanceof BaseNotificationVM) {
                // Runs as a non-delete mass action, so a failure without a message falls back to
                // the read-all-failed text.
                performMassAction(mActionInteractor.readEarlierThan(
                        ((BaseNotificationVM) item).getNotificationUuid()), false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Action subscriptions, the filter command and the selection subscription are all
        // disposed, and reporting events are stopped.
        mActionNotificationDisposable.dispose();
        mReadFilterCommand.dispose();
        mSelectionDisposable.dispose();
        unsubscribeReportingEvents();
    }

    @Override
    public void resetFilter() {
        mReadFilterCommand.resetFilter();
    }

    @Override
    public void onReadMenuClick() {
        if (mView != null) {
            mView.openReadMenuPane(createReadOptionList());
        }
    }

    @Override
    public void onReadOptionSelected(int id) {
        // Ids 0, 1 and 2 match the option order built in createReadOptionList; any other id
        // throws.
        switch (id) {
            case 0:
                onReadAll();
                break;
            case 1:
                onReadCurrentAndBelow();
                break;
            case 2:
                onDeleteAll();
                break;
            default:
                throw new RuntimeException("Unknown option id.");
        }
    }

    private void onReadAll() {
        performMassAction(mActionInteractor.readAllNotifications(), false);
    }

    private void onDeleteAll() {
        performMassAction(mActionInteractor.deleteAllNotifications(), true);
    }

    /**
     * Обработчик опции "Прочитать с текущего и ниже"
     *
     * Обработка действий происходит в несколько шагов:
     *      1. Находим первый видимый элемент списка (см. {@link #onListItemFound(UniversalBindingItem)})
     *      2. Вызываем команду на прочтение по первому элементу списка
     */
    private void onReadCurrentAndBelow() {
        // Without a view nothing happens. Otherwise the flag is set before asking the view, which
        // answers through onListItemFound.
        if (mView != null) {
            mIsWaitingForReadBelowItem = true;
            mView.findFirstVisibleListItem();
        }
    }

    private void performMassAction(@NonNull Completable massAction,
                                   boolean deleteAll) {
        // A progress dialog is shown, and doFinally hides it on completion, error or disposal.
        // Success reloads the list through updateDataList(false). A LoadDataException shows its
        // own message, or, when the message is empty, the delete-all or read-all fallback chosen
        // by deleteAll.
        if (mView != null) {
            mView.showWaitProgressDialog();
        }
        mActionNotificationDisposable.add(massAction
                .doFinally(() -> {
                    if (mView != null) {
                        mView.hideWaitProgressDialog();
                    }
                })
                .subscribe(
                        () -> updateDataList(false),
                        new LoadingErrorConsumer() {
                            @Override
                            public void onLoadException(@NonNull LoadDataException e) {
                                if (mView != null) {
                                    if (CommonUtils.isEmpty(e.getErrorMessage())) {
                                        mView.showLoadingError(deleteAll ? mErrorMessageProvider.getDeleteAllFailedMessage() :
                                                mErrorMessageProvider.getReadAllFailedMessage());
                                    } else {
                                        mView.showLoadingError(e.getErrorMessage());
                                    }
                                }
                            }
                        }));
    }

    private void openNotification(@NonNull BaseNotificationVM notification) {
        // The factory turns the notification into an intent action that the router performs.
        NotificationIntentAction intentAction = mNotificationIntentActionFactory.createAction(notification);
        mRouter.performTransition(intentAction);
    }

    private void updateNotification(@NonNull NotificationUUID notificationUuid,
                                    @NonNull Map<String, Object> updateParams) {
        // The update is delegated to the async helper; the result is not observed here.
        mAsyncUpdateHelper.update(notificationUuid, updateParams);
    }

    @NonNull
    private List<BottomSheetOption> createReadOptionList() {
        // The insertion order defines the option ids 0, 1 and 2 that onReadOptionSelected
        // dispatches on.
        final List<BottomSheetOption> options = new ArrayList<>(3);
        options.add(mReadOptionMapper.mapOption(0));
        options.add(mReadOptionMapper.mapOption(1));
        options.add(mReadOptionMapper.mapOption(2));

        return options;
    }

    /**
     * Callback for findTargetNotification; position is an index into mDataList, so adapter
     * notifications must add mDataListOffset.
     */
    public interface NotificationProcessor {
        void process(int position, @NonNull BaseNotificationVM notification);
    }
}
