package ru.gardetra.sbis.mvp.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import ru.gardetra.sbis.common.generated.ErrorCode;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData;
import timber.log.Timber;

/**
 * Презентер списка с двусторонней пагинацией. Хранит загруженное окно данных {@link #mDataList}, которое
 * начинается с позиции {@link #mDataListOffset} полного списка, и подгружает страницы по мере прокрутки:
 * более старые - за концом окна, более новые - перед его началом. Одновременно выполняется только одна
 * загрузка, поэтому одна и та же страница не запрашивается дважды.
 *
 * @param <VIEW>       тип представления
 * @param <DATA_MODEL> тип элемента списка
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractTwoWayPaginationPresenter<VIEW extends BaseTwoWayPaginationView, DATA_MODEL>
        extends AbstractBasePresenter<VIEW, EventData> implements BaseTwoWayPaginationPresenter<VIEW> {

    /**
     * Состояние загрузки данных.
     */
    public enum LoadingState {
        /** Ничего не загружается. */
        NOT_LOADING,
        /** Загружается окно данных целиком. */
        UPDATING,
        /** Загружается страница более новых данных. */
        LOADING_NEWER,
        /** Загружается страница более старых данных. */
        LOADING_OLDER
    }

    /** Размер страницы по умолчанию. */
    private static final int DEFAULT_PAGE_SIZE = 30;
    /** Запас элементов до края окна, при котором загружается следующая страница. */
    private static final int DEFAULT_ITEMS_RESERVE = 10;
    /** Во сколько страниц по умолчанию может быть окно данных. */
    private static final int MAX_PAGES_IN_DATA_LIST = 5;

    @NonNull
    protected final NetworkUtils mNetworkUtils;

    /** Загруженное окно данных. */
    @NonNull
    protected List<DATA_MODEL> mDataList = new ArrayList<>();
    /** Позиция первого элемента окна в полном списке. */
    protected int mDataListOffset = 0;
    /** Есть ли данные новее начала окна. */
    protected boolean mHasNewerPage = false;
    /** Есть ли данные старше конца окна. */
    protected boolean mHasOlderPage = false;
    /** Получен ли первый результат загрузки. */
    protected boolean mPrepared = false;
    /** Идёт ли загрузка окна данных целиком. */
    protected boolean mShowSyncProcess = false;
    /** Показан ли индикатор загрузки более новых данных. */
    protected boolean mShowNewerProgress = false;
    /** Показан ли индикатор загрузки более старых данных. */
    protected boolean mShowOlderProgress = false;
    /** Текущая загрузка. */
    @NonNull
    protected LoadingState mLoadingState = LoadingState.NOT_LOADING;

    protected int mLastFirstVisiblePosition = -1;
    private int mLastLastVisiblePosition = -1;
    @Nullable
    private Disposable mLoadingDisposable;
    /** Обрабатывается ошибка загрузки страницы: следующая страница сразу не подгружается. */
    private boolean mPageErrorProcessing = false;

    /** Задержка показа индикатора загрузки окна данных, мс. */
    private long mProgressDelay = 0;

    @Nullable
    private Disposable mProgressDisposable;
    @Nullable
    private Disposable mNetworkDisposable;

    /**
     * @param eventSubscriber источник событий для {@link #onEvent(Object)}, {@code null} - без событий
     */
    public AbstractTwoWayPaginationPresenter(@Nullable EventManagerSubscriber<EventData> eventSubscriber,
                                             @NonNull NetworkUtils networkUtils) {
        super(eventSubscriber, true);
        mNetworkUtils = networkUtils;
    }

    //region view lifecycle

    @CallSuper
    @Override
    public void attachView(@NonNull VIEW view) {
        super.attachView(view);
        if (isNeedToDisplayViewState()) {
            displayViewState(view);
        }
        if (!mPrepared && mLoadingState == LoadingState.NOT_LOADING) {
            updateDataList(false);
        }
        if (mNetworkDisposable == null) {
            mNetworkDisposable = mNetworkUtils.networkStateObservable()
                    .skip(1)
                    .filter(connected -> connected)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(connected -> onNetworkConnected(), Timber::e);
        }
    }

    @CallSuper
    @Override
    public void detachView() {
        if (mNetworkDisposable != null) {
            mNetworkDisposable.dispose();
            mNetworkDisposable = null;
        }
        super.detachView();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        disposeLoading();
        super.onDestroy();
    }

    @Override
    public void viewIsStarted() {
    }

    @Override
    public void viewIsStopped() {
    }

    @Override
    public void viewIsResumed() {
    }

    @Override
    public void viewIsPaused() {
    }

    /**
     * Показывать ли представлению при привязке сохранённое состояние ({@link #displayViewState}).
     */
    public boolean isNeedToDisplayViewState() {
        return false;
    }

    /**
     * Показать представлению текущее состояние загрузки. Данные наследники показывают сами.
     */
    @CallSuper
    public void displayViewState(@NonNull VIEW view) {
        view.showNewerLoadingProgress(mShowNewerProgress);
        view.showOlderLoadingProgress(mShowOlderProgress);
        if (mShowSyncProcess) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    //endregion

    //region data

    /** Загруженное окно данных. */
    @NonNull
    public List<DATA_MODEL> getDataList() {
        return mDataList;
    }

    /** Заменить окно данных списком {@code dataList}. */
    protected void swapDataList(@NonNull List<DATA_MODEL> dataList) {
        mDataList = dataList;
    }

    /** Размер страницы. */
    public int getPageSize() {
        return DEFAULT_PAGE_SIZE;
    }

    /** Запас элементов до края окна, при котором загружается следующая страница. */
    public int getItemsReserve() {
        return DEFAULT_ITEMS_RESERVE;
    }

    /** Наибольший размер окна данных: при превышении дальний от загруженной страницы край окна отбрасывается. */
    protected int getMaxDataListSize() {
        int pageSize = getPageSize();
        return pageSize > Integer.MAX_VALUE / MAX_PAGES_IN_DATA_LIST ? Integer.MAX_VALUE : pageSize * MAX_PAGES_IN_DATA_LIST;
    }

    /** Поддерживается ли загрузка более новых данных. */
    public boolean isNewerPaginationSupported() {
        return true;
    }

    /** Подгружать ли следующую страницу сразу после загрузки, если край окна всё ещё виден. */
    public boolean isNeedAutoLoadingNextPage() {
        return true;
    }

    /** Ресурс сообщения пустого списка, 0 - без сообщения. */
    @StringRes
    public abstract int getEmptyViewErrorId();

    //endregion

    //region loading sources

    /**
     * Загрузка окна данных: {@code pageSize} элементов от записи {@code lastEntity} (от начала списка при {@code null}).
     *
     * @param isAhead загрузка по запросу пользователя (обновление жестом)
     */
    @NonNull
    protected abstract Observable<? extends PagedListResult<DATA_MODEL>> getUpdatingListByLastEntityObservable(
            @Nullable DATA_MODEL lastEntity, int pageSize, boolean isAhead);

    /** Загрузка страницы более старых данных после записи {@code lastEntity}. */
    @NonNull
    protected abstract Observable<? extends PagedListResult<DATA_MODEL>> getLoadingOlderDataObservable(
            DATA_MODEL lastEntity, int pageSize);

    /** Загрузка страницы более новых данных перед записью {@code firstEntity}. */
    @NonNull
    protected abstract Observable<? extends PagedListResult<DATA_MODEL>> getLoadingNewerDataObservable(
            @Nullable DATA_MODEL firstEntity, int pageSize);

    /**
     * Запись, от которой загружается окно при обновлении: первая запись окна, если окно не с начала
     * списка, иначе {@code null}.
     */
    @Nullable
    protected DATA_MODEL getLastEntityForUpdate() {
        return mDataListOffset > 0 && !mDataList.isEmpty() ? mDataList.get(0) : null;
    }

    //endregion

    //region updating

    /**
     * Загрузить окно данных заново (с сохранением его положения в списке).
     *
     * @param fromPullToRefresh обновление жестом "потянуть вниз"
     */
    public void updateDataList(boolean fromPullToRefresh) {
        disposeLoading();
        hideLoadingProgresses();
        mLoadingState = LoadingState.UPDATING;
        mShowSyncProcess = true;
        if (mView != null && !fromPullToRefresh) {
            if (mProgressDelay > 0) {
                mProgressDisposable = Completable.timer(mProgressDelay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            if (mView != null && mLoadingState == LoadingState.UPDATING) mView.showLoading();
                        });
            } else {
                mView.showLoading();
            }
        }
        DATA_MODEL lastEntity = getLastEntityForUpdate();
        int pageSize = Math.max(getPageSize(), lastEntity == null ? 0 : mDataList.size());
        mLoadingDisposable = getUpdatingListByLastEntityObservable(lastEntity, pageSize, fromPullToRefresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> processUpdatingDataListResult(result, lastEntity == null),
                        error -> {
                            finalProcessUpdating();
                            processUpdatingDataListError(error);
                        },
                        this::finalProcessUpdating
                );
    }

    /**
     * Загрузить список заново с начала.
     */
    public void forceReloadDataList() {
        resetPagination(false);
        updateDataList(false);
    }

    /**
     * Обработать загруженное окно данных.
     *
     * @param updatingFromTail окно загружено с начала списка
     */
    @SuppressWarnings("unchecked")
    public void processUpdatingDataListResult(@NonNull PagedListResult<DATA_MODEL> result, boolean updatingFromTail) {
        processUpdatingDataListResultWithoutViewUpdating(result, updatingFromTail,
                result.getCommandStatus() != null ? result.getCommandStatus().getErrorCode() : null);
        if (mView != null) {
            mView.updateDataList(getDataList(), mDataListOffset);
            showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId());
        }
    }

    /**
     * Обработать загруженное окно данных, не показывая его представлению.
     */
    protected void processUpdatingDataListResultWithoutViewUpdating(@NonNull PagedListResult<DATA_MODEL> result,
                                                                  boolean updatingFromTail) {
        processUpdatingDataListResultWithoutViewUpdating(result, updatingFromTail, null);
    }

    /**
     * Обработать загруженное окно данных с кодом ошибки {@code errorCode} команды, не показывая его представлению.
     */
    protected void processUpdatingDataListResultWithoutViewUpdating(@NonNull PagedListResult<DATA_MODEL> result,
                                                                  boolean updatingFromTail,
                                                                  @Nullable ErrorCode errorCode) {
        mPrepared = true;
        swapDataList(new ArrayList<>(result.getDataList()));
        if (updatingFromTail) {
            mDataListOffset = 0;
        }
        mHasNewerPage = mDataListOffset > 0;
        mHasOlderPage = result.hasMore();
    }

    /**
     * Ошибка сети: пустой список показывает сообщение об отсутствии сети.
     */
    protected void processNetworkError() {
        notifySyncFailed(true);
    }

    /**
     * Ошибка загрузки окна данных.
     */
    public void processUpdatingDataListError(@NonNull Throwable error) {
        Timber.e(error);
        mPrepared = true;
        if (mView != null) {
            showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId());
        }
    }

    /**
     * Загрузка окна данных завершена.
     */
    @CallSuper
    public void finalProcessUpdating() {
        if (mLoadingState == LoadingState.UPDATING) {
            mLoadingState = LoadingState.NOT_LOADING;
        }
        mShowSyncProcess = false;
        if (mView != null) {
            mView.hideLoading();
            mView.updateListViewState();
            showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId());
        }
        loadNextPageIfNeeded();
    }

    /**
     * Сбросить пагинацию: окно снова начинается с начала списка.
     *
     * @param clearData очистить и загруженные данные
     */
    public void resetPagination(boolean clearData) {
        disposeLoading();
        hideLoadingProgresses();
        mLoadingState = LoadingState.NOT_LOADING;
        mShowSyncProcess = false;
        mDataListOffset = 0;
        mHasNewerPage = false;
        mHasOlderPage = false;
        mLastFirstVisiblePosition = -1;
        mLastLastVisiblePosition = -1;
        if (clearData) {
            swapDataList(new ArrayList<>());
            if (mView != null) {
                mView.updateDataList(getDataList(), mDataListOffset);
            }
        }
    }

    /**
     * Сбросить состояние интерфейса списка.
     */
    @CallSuper
    public void resetUI() {
        if (mView != null) {
            mView.resetUiState();
        }
    }

    /**
     * Обновление жестом "потянуть вниз": список загружается заново с начала.
     */
    @Override
    public void onRefresh() {
        resetPagination(false);
        updateDataList(true);
    }

    /**
     * Данные списка изменились: окно загружается заново.
     */
    public void onRefreshCallback(@Nullable HashMap<String, String> params) {
        updateDataList(false);
    }

    /**
     * Появилась сеть: если данных нет, список загружается заново.
     */
    public void onNetworkConnected() {
        if (mDataList.isEmpty() && mLoadingState == LoadingState.NOT_LOADING) {
            updateDataListAfterNetworkConnected();
        }
    }

    /**
     * Загрузить список заново после появления сети.
     */
    protected void updateDataListAfterNetworkConnected() {
        updateDataList(false);
    }

    /**
     * Восстанавливать ли позицию прокрутки списка.
     */
    public boolean isNeedToRestoreScrollPosition() {
        return true;
    }

    /**
     * Выполнить {@code action} в главном потоке.
     */
    protected void runOnUiThread(@NonNull Runnable action) {
        AndroidSchedulers.mainThread().scheduleDirect(action);
    }

    /**
     * Синхронизация данных не удалась: сообщение {@code message} показывается представлению,
     * отображающему ошибки, затем как {@link #notifySyncFailed(boolean)}.
     */
    protected void notifySyncFailed(@NonNull String message, boolean isNetworkError) {
        if (mView instanceof DisplayErrorDelegate) {
            ((DisplayErrorDelegate) mView).showLoadingError(message);
        }
        notifySyncFailed(isNetworkError);
    }

    /**
     * Синхронизация данных не удалась: сообщение из ресурса {@code messageRes} показывается представлению,
     * отображающему ошибки, затем как {@link #notifySyncFailed(boolean)}.
     */
    protected void notifySyncFailed(@StringRes int messageRes, boolean isNetworkError) {
        if (mView instanceof DisplayErrorDelegate) {
            ((DisplayErrorDelegate) mView).showLoadingError(messageRes);
        }
        notifySyncFailed(isNetworkError);
    }

    /**
     * Синхронизация данных (не из-за сети) не удалась, с сообщением из ресурса {@code messageRes}.
     */
    protected void notifySyncFailed(@StringRes int messageRes) {
        notifySyncFailed(messageRes, false);
    }

    /**
     * Синхронизация данных не удалась: процесс синхронизации больше не показывается, пустой список
     * показывает ошибку сети или {@link #getEmptyViewErrorId()}.
     */
    protected void notifySyncFailed(boolean isNetworkError) {
        mShowSyncProcess = false;
        mPrepared = true;
        if (mView != null) {
            mView.hideLoading();
            showEmptyViewIfNeeded(mView, getDataList(), isNetworkError
                    ? ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection
                    : getEmptyViewErrorId());
        }
    }

    /**
     * Показать сообщение пустого списка, если список загружен и пуст.
     */
    public void showEmptyViewIfNeeded(@NonNull VIEW view, @Nullable List<DATA_MODEL> dataList, @StringRes int errorMessageRes) {
        showEmptyViewIfNeeded(view, dataList, errorMessageRes, 0);
    }

    /**
     * Показать сообщение {@code errorMessageRes} с подробностями {@code errorDetailsRes}, если список загружен и пуст.
     */
    public void showEmptyViewIfNeeded(@NonNull VIEW view, @Nullable List<DATA_MODEL> dataList,
                                      @StringRes int errorMessageRes, @StringRes int errorDetailsRes) {
        if (!mPrepared || mShowSyncProcess || (dataList != null && !dataList.isEmpty()) || errorMessageRes == 0) {
            return;
        }
        if (errorDetailsRes != 0) {
            view.showMessageInEmptyView(errorMessageRes, errorDetailsRes);
        } else {
            view.showMessageInEmptyView(errorMessageRes);
        }
    }

    //endregion

    //region pages

    @CallSuper
    @Override
    public void onScroll(int dy, int firstVisibleItemPosition, int lastVisibleItemPosition, int computeVerticalScrollOffset) {
        mLastFirstVisiblePosition = firstVisibleItemPosition;
        mLastLastVisiblePosition = lastVisibleItemPosition;
        loadPagesIfNeeded();
    }

    /**
     * Загрузить страницу, если к ней подошла прокрутка.
     */
    public void loadPagesIfNeeded() {
        if (mLastLastVisiblePosition >= 0 && isNeedLoadOlderPage(mLastLastVisiblePosition)) {
            loadOlderPage();
        } else if (mLastFirstVisiblePosition >= 0 && isNeedLoadNewerPage(mLastFirstVisiblePosition)) {
            loadNewerPage();
        }
    }

    /**
     * Нужно ли загрузить более старую страницу при последнем видимом элементе {@code lastVisibleItemPosition}.
     */
    public boolean isNeedLoadOlderPage(int lastVisibleItemPosition) {
        return mHasOlderPage && mLoadingState == LoadingState.NOT_LOADING && !mDataList.isEmpty()
                && checkLastVisiblePositionForLoadOlderPage(lastVisibleItemPosition);
    }

    /**
     * Подошёл ли последний видимый элемент к концу окна ближе запаса {@link #getItemsReserve()}.
     */
    public boolean checkLastVisiblePositionForLoadOlderPage(int lastVisibleItemPosition) {
        return lastVisibleItemPosition >= mDataList.size() - 1 - getItemsReserve();
    }

    /**
     * Нужно ли загрузить более новую страницу при первом видимом элементе {@code firstVisibleItemPosition}.
     */
    public boolean isNeedLoadNewerPage(int firstVisibleItemPosition) {
        return isNewerPaginationSupported() && mHasNewerPage && mLoadingState == LoadingState.NOT_LOADING
                && firstVisibleItemPosition <= getItemsReserve();
    }

    /**
     * Позиция в полном списке, с которой начинается более старая страница.
     */
    protected int getOlderPageFromIndex() {
        return mDataListOffset + mDataList.size();
    }

    /**
     * Загрузить страницу более старых данных.
     */
    public void loadOlderPage() {
        if (!mHasOlderPage || mLoadingState != LoadingState.NOT_LOADING || mDataList.isEmpty()) return;
        mLoadingState = LoadingState.LOADING_OLDER;
        showOlderProgress(true);
        mLoadingDisposable = getLoadingOlderDataObservable(mDataList.get(mDataList.size() - 1), getPageSize())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::processLoadingOlderPageResult,
                        error -> {
                            mPageErrorProcessing = true;
                            finalProcessOlderPageLoading();
                            mPageErrorProcessing = false;
                            processLoadingNextPageError(error);
                        },
                        this::finalProcessOlderPageLoading
                );
    }

    /**
     * Загрузить страницу более новых данных.
     */
    public void loadNewerPage() {
        if (!isNewerPaginationSupported() || !mHasNewerPage || mLoadingState != LoadingState.NOT_LOADING) return;
        mLoadingState = LoadingState.LOADING_NEWER;
        showNewerProgress(true);
        DATA_MODEL firstEntity = mDataList.isEmpty() ? null : mDataList.get(0);
        int pageSize = Math.min(getPageSize(), Math.max(mDataListOffset, 1));
        mLoadingDisposable = getLoadingNewerDataObservable(firstEntity, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::processLoadingNewerPageResult,
                        error -> {
                            mPageErrorProcessing = true;
                            finalProcessNextPageLoading();
                            mPageErrorProcessing = false;
                            processLoadingNextPageError(error);
                        },
                        this::finalProcessNextPageLoading
                );
    }

    /**
     * Добавить в конец окна загруженную более старую страницу.
     */
    @SuppressWarnings("unchecked")
    public void processLoadingOlderPageResult(@NonNull PagedListResult<DATA_MODEL> result) {
        List<DATA_MODEL> newList = new ArrayList<>(mDataList);
        newList.addAll(result.getDataList());
        mHasOlderPage = result.hasMore();
        int overflow = newList.size() - getMaxDataListSize();
        if (overflow > 0) {
            newList = new ArrayList<>(newList.subList(overflow, newList.size()));
            mDataListOffset += overflow;
            mHasNewerPage = true;
            mLastFirstVisiblePosition = Math.max(-1, mLastFirstVisiblePosition - overflow);
            mLastLastVisiblePosition = Math.max(-1, mLastLastVisiblePosition - overflow);
        }
        swapDataList(newList);
        if (mView != null) {
            mView.updateDataList(getDataList(), mDataListOffset);
        }
    }

    /**
     * Добавить в начало окна загруженную более новую страницу.
     */
    @SuppressWarnings("unchecked")
    public void processLoadingNewerPageResult(@NonNull PagedListResult<DATA_MODEL> result) {
        List<? extends DATA_MODEL> page = result.getDataList();
        List<DATA_MODEL> newList = new ArrayList<>(page);
        newList.addAll(mDataList);
        mDataListOffset = Math.max(0, mDataListOffset - page.size());
        mHasNewerPage = result.hasMore() && mDataListOffset > 0;
        mLastFirstVisiblePosition += page.size();
        mLastLastVisiblePosition += page.size();
        int overflow = newList.size() - getMaxDataListSize();
        if (overflow > 0) {
            newList = new ArrayList<>(newList.subList(0, newList.size() - overflow));
            mHasOlderPage = true;
        }
        swapDataList(newList);
        if (mView != null) {
            mView.updateDataList(getDataList(), mDataListOffset);
        }
    }

    /**
     * Ошибка загрузки страницы.
     */
    public void processLoadingNextPageError(@NonNull Throwable error) {
        Timber.e(error);
        if (mView != null && !mNetworkUtils.isConnected()) {
            showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId());
        }
    }

    /**
     * Загрузка более новой страницы завершена.
     */
    @CallSuper
    public void finalProcessNextPageLoading() {
        if (mLoadingState == LoadingState.LOADING_NEWER) {
            mLoadingState = LoadingState.NOT_LOADING;
        }
        showNewerProgress(false);
        loadNextPageIfNeeded();
    }

    /**
     * Загрузка более старой страницы завершена.
     */
    @CallSuper
    public void finalProcessOlderPageLoading() {
        if (mLoadingState == LoadingState.LOADING_OLDER) {
            mLoadingState = LoadingState.NOT_LOADING;
        }
        showOlderProgress(false);
        loadNextPageIfNeeded();
    }

    //endregion

    private void loadNextPageIfNeeded() {
        if (isNeedAutoLoadingNextPage() && !mPageErrorProcessing && mLoadingState == LoadingState.NOT_LOADING && mView != null) {
            loadPagesIfNeeded();
        }
    }

    private void showOlderProgress(boolean show) {
        mShowOlderProgress = show;
        if (mView != null) {
            mView.showOlderLoadingProgress(show);
        }
    }

    private void showNewerProgress(boolean show) {
        mShowNewerProgress = show;
        if (mView != null) {
            mView.showNewerLoadingProgress(show);
        }
    }

    private void hideLoadingProgresses() {
        if (mShowOlderProgress) showOlderProgress(false);
        if (mShowNewerProgress) showNewerProgress(false);
    }

    /** Задержка показа индикатора загрузки окна данных, мс. */
    public long getProgressDelay() {
        return mProgressDelay;
    }

    /** Задать задержку показа индикатора загрузки окна данных, мс. */
    public void setProgressDelay(long progressDelay) {
        mProgressDelay = progressDelay;
    }

    private void disposeLoading() {
        if (mProgressDisposable != null) {
            mProgressDisposable.dispose();
            mProgressDisposable = null;
        }
        if (mLoadingDisposable != null) {
            mLoadingDisposable.dispose();
            mLoadingDisposable = null;
        }
    }
}
