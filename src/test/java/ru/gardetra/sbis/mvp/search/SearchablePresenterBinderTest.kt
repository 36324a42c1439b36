/*
 * Checks that the binder turns the search input's event streams into presenter calls and stops
 * forwarding them once its disposable is disposed. A fake input exposes subjects that the test
 * emits on. A fake presenter records each call as a string in the order it arrives, so one list
 * comparison checks both which events were forwarded and in what order. Streams the test never
 * drives return Observable.never(), so they add no calls.
 */
package ru.gardetra.sbis.mvp.search

import android.view.inputmethod.EditorInfo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior

/**
 * События строки поиска доходят до презентера: изменения строки, очистка и кнопка поиска клавиатуры.
 */
class SearchablePresenterBinderTest {

    /**
     * Fake search input. Only the query, cancel and editor-action streams are subjects the test
     * can emit on; every other member does nothing or returns empty text.
     */
    private class Behavior : SearchInputBehavior {
        val queries = PublishSubject.create<String>()
        val cancels = PublishSubject.create<Any>()
        val actions = PublishSubject.create<Int>()
        override fun searchQueryChangedObservable(): Observable<String> = queries
        override fun searchFocusChangeObservable(): Observable<Boolean> = Observable.never()
        override fun showCursorInSearch() = Unit
        override fun hideCursorFromSearch() = Unit
        override fun showKeyboard() = Unit
        override fun hideKeyboard() = Unit
        override fun getSearchText() = ""
        override fun setSearchText(query: String) = Unit
        override fun cancelSearchObservable(): Observable<Any> = cancels
        override fun setSelectedFilters(list: List<String>) = Unit
        override fun filterClickObservable(): Observable<Any> = Observable.never()
        override fun searchFieldEditorActionsObservable(): Observable<Int> = actions
    }

    private class Presenter : SearchablePresenter<Any> {
        /**
         * Call log read by the assertion. Each forwarded event appends one entry, and the query
         * entry carries its text, so a wrong value would show in the comparison.
         */
        val calls = mutableListOf<String>()
        override fun onSearchQueryChanged(query: String) {
            calls += "query $query"
        }
        override fun onSearchClearButtonClicked() {
            calls += "clear"
        }
        override fun onSearchButtonClicked() {
            calls += "search"
        }
        override fun onFilterPanelFocusStateChanged(hasFocus: Boolean) = Unit
        override fun onKeyboardOpened(force: Boolean) = Unit
        override fun onKeyboardClosed(force: Boolean) = Unit
        override fun viewIsStarted() = Unit
        override fun viewIsStopped() = Unit
        override fun viewIsResumed() = Unit
        override fun viewIsPaused() = Unit
        override fun onScroll(dy: Int, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int) = Unit
        override fun onRefresh() = Unit
        override fun attachView(view: Any) = Unit
        override fun detachView() = Unit
        override fun onDestroy() = Unit
    }

    @Test
    fun `search input events reach the presenter until disposed`() {
        val behavior = Behavior()
        val presenter = Presenter()
        val disposable = SearchablePresenterBinder.bindToSearchInputBehavior(presenter, behavior)

        behavior.queries.onNext("abc")
        // An editor action other than search is expected to produce no call, which is why the log
        // has nothing between the query entry and the search entry.
        behavior.actions.onNext(EditorInfo.IME_ACTION_NEXT)
        behavior.actions.onNext(EditorInfo.IME_ACTION_SEARCH)
        behavior.cancels.onNext(Unit)
        // After dispose the query subject still emits, but the log must not gain an entry for it.
        disposable.dispose()
        behavior.queries.onNext("lost")

        // Expected log: query abc, then search for IME_ACTION_SEARCH, then clear for the cancel.
        // IME_ACTION_NEXT and the query sent after dispose leave nothing.
        assertEquals(listOf("query abc", "search", "clear"), presenter.calls)
    }
}
