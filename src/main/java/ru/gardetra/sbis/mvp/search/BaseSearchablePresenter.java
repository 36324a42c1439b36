package ru.gardetra.sbis.mvp.search;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData;
import ru.gardetra.sbis.mvp.presenter.AbstractTwoWayPaginationPresenter;
import ru.gardetra.sbis.mvp.presenter.EventManagerSubscriber;

/**
 * Презентер списка с двусторонней пагинацией и поиском: при смене строки поиска {@link #mSearchQuery}
 * список загружается заново с начала. Источники страниц задают наследники.
 *
 * @param <VIEW>       тип представления
 * @param <DATA_MODEL> тип элемента списка
 */
@SuppressWarnings("rawtypes")
public abstract class BaseSearchablePresenter<VIEW extends SearchableView, DATA_MODEL>
        extends AbstractTwoWayPaginationPresenter<VIEW, DATA_MODEL> implements SearchablePresenter<VIEW> {

    /** Текущая строка поиска. */
    @NonNull
    protected String mSearchQuery = "";
    /** Наименьшая длина непустой строки поиска, с которой выполняется поиск. */
    protected int mMinSearchSymbolsPermitted = 0;
    /** Отслеживание прокрутки списка, {@code null} - не отслеживать. */
    @Nullable
    protected final ScrollHelper mScrollHelper;

    public BaseSearchablePresenter(@Nullable EventManagerSubscriber<EventData> eventSubscriber,
                                   @NonNull NetworkUtils networkUtils,
                                   @Nullable ScrollHelper scrollHelper) {
        super(eventSubscriber, networkUtils);
        mScrollHelper = scrollHelper;
    }

    @CallSuper
    @Override
    public void onSearchQueryChanged(@NonNull String query) {
        if (query.equals(mSearchQuery)) return;
        mSearchQuery = query;
        if (query.isEmpty() || query.length() >= mMinSearchSymbolsPermitted) {
            makeSearchRequest();
        }
    }

    /**
     * Загрузить список с начала по текущей строке поиска.
     */
    @CallSuper
    public void makeSearchRequest() {
        resetPagination(false);
        resetUI();
        updateDataList(false);
    }

    @Override
    public void onSearchClearButtonClicked() {
        onSearchQueryChanged("");
    }

    @Override
    public void onSearchButtonClicked() {
        if (mView != null) {
            mView.hideKeyboard();
        }
    }

    @Override
    public void onFilterPanelFocusStateChanged(boolean hasFocus) {
    }

    @Override
    public void onKeyboardOpened(boolean force) {
    }

    @Override
    public void onKeyboardClosed(boolean force) {
    }

    @CallSuper
    @Override
    public void onScroll(int dy, int firstVisibleItemPosition, int lastVisibleItemPosition, int computeVerticalScrollOffset) {
        super.onScroll(dy, firstVisibleItemPosition, lastVisibleItemPosition, computeVerticalScrollOffset);
        if (mScrollHelper != null) {
            mScrollHelper.onScroll(dy, computeVerticalScrollOffset);
        }
    }
}
