/*
 * Adds search to the list presenter. onSearchQueryChanged stores the text in mSearchQuery. If the
 * text is empty or long enough, makeSearchRequest copies it into mFilter, resets pagination and
 * the UI, and loads the list from the start. Each scroll is also passed to the optional
 * mScrollHelper after the base handling.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.search.SearchablePresenter;
import ru.gardetra.sbis.mvp.search.SearchableView;

/**
 * {@link BaseListAbstractTwoWayPaginationPresenter} с поиском: строка поиска {@link #mSearchQuery} передаётся
 * в фильтр, и список загружается заново с начала.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseSearchableListAbstractTwoWayPaginationPresenter<VIEW extends SearchableView,
        DATA_MODEL, UI_FILTER extends ListFilter, QUERY_FILTER, CALLBACK>
        extends BaseListAbstractTwoWayPaginationPresenter<VIEW, DATA_MODEL, UI_FILTER, QUERY_FILTER, CALLBACK>
        implements SearchablePresenter<VIEW> {

    /** Текущая строка поиска. */
    @NonNull
    protected String mSearchQuery = "";
    /** Наименьшая длина непустой строки поиска, с которой выполняется поиск. */
    protected int mMinSearchSymbolsPermitted = 0;
    /** Отслеживание прокрутки списка, {@code null} - не отслеживать. */
    @Nullable
    protected final ScrollHelper mScrollHelper;

    public BaseSearchableListAbstractTwoWayPaginationPresenter(@NonNull UI_FILTER filter,
                                                               @NonNull SubscriptionManager subscriptionManager,
                                                               @NonNull NetworkUtils networkUtils,
                                                               @Nullable ScrollHelper scrollHelper) {
        super(filter, subscriptionManager, networkUtils);
        mScrollHelper = scrollHelper;
        // The initial query comes from the filter, so a first onSearchQueryChanged with the same
        // text is ignored.
        mSearchQuery = filter.getSearchQuery();
    }

    @CallSuper
    @Override
    public void onSearchQueryChanged(@NonNull String query) {
        // Repeated text is ignored. This includes "" when the query is already empty, so clearing
        // an empty field does nothing.
        if (query.equals(mSearchQuery)) return;
        mSearchQuery = query;
        // With mMinSearchSymbolsPermitted 3, "ab" is stored but not searched, "abc" searches, and
        // "" searches to show the full list. With the default 0, every change searches.
        if (query.isEmpty() || query.length() >= mMinSearchSymbolsPermitted) {
            makeSearchRequest();
        }
    }

    /**
     * Загрузить список с начала по текущей строке поиска.
     */
    @CallSuper
    public void makeSearchRequest() {
        // The filter is updated first because the page query reads the search text from mFilter in
        // configureListQuery.
        mFilter.setSearchQuery(mSearchQuery);
        // Pagination and the UI are reset before loading, so the new result replaces the old
        // window instead of extending it.
        resetPagination(false);
        resetUI();
        updateDataList(false);
    }

    @Override
    public void onSearchClearButtonClicked() {
        // Clearing takes the same path as typing, including the repeat check.
        onSearchQueryChanged("");
    }

    @Override
    public void onSearchButtonClicked() {
        // mView is null while detached, and then the call is skipped.
        if (mView != null) {
            mView.hideKeyboard();
        }
    }

    /**
     * These focus and keyboard hooks are empty here; subclasses override the ones they need.
     */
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
        // Base pagination runs first; the helper then gets only the delta and the offset.
        super.onScroll(dy, firstVisibleItemPosition, lastVisibleItemPosition, computeVerticalScrollOffset);
        if (mScrollHelper != null) {
            mScrollHelper.onScroll(dy, computeVerticalScrollOffset);
        }
    }
}
