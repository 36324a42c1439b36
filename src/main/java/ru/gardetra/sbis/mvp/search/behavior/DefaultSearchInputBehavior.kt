/*
 * Adapts a SearchInput widget to SearchInputBehavior: widget callbacks become cold Observables
 * that register a callback on subscribe and remove it on dispose, while focus, keyboard, text and
 * filter calls go straight to the widget. Text changes use add and remove, so several subscribers
 * can listen at once. Clear taps, filter taps and editor actions each use a single property slot
 * on the widget, so the latest subscriber replaces the previous one and disposing any of them
 * empties the slot.
 */
package ru.gardetra.sbis.mvp.search.behavior

import android.view.ViewTreeObserver
import io.reactivex.Observable
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback

/**
 * [SearchInputBehavior] поисковой строки [searchInput].
 */
class DefaultSearchInputBehavior(private val searchInput: SearchInput) : SearchInputBehavior {

    /**
     * Emits it.toString() for each text change the widget reports; nothing is emitted at the
     * moment of subscription.
     */
    override fun searchQueryChangedObservable(): Observable<String> = Observable.create { emitter ->
        val callback = SearchInputTextChangedCallback { emitter.onNext(it.toString()) }
        searchInput.addTextChangedCallback(callback)
        emitter.setCancellable { searchInput.removeTextChangedCallback(callback) }
    }

    /**
     * Emits only transitions, compared with the focus state captured at subscribe time; that
     * starting state itself is never emitted.
     */
    override fun searchFocusChangeObservable(): Observable<Boolean> = Observable.create { emitter ->
        var hasFocus = searchInput.hasFocus()
        // A global listener fires on any focus move in the window, so the comparison drops moves
        // that leave the search input's focus unchanged; e.g. focus passing between two other
        // views emits nothing.
        val listener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
            val focused = searchInput.hasFocus()
            if (focused != hasFocus) {
                hasFocus = focused
                emitter.onNext(focused)
            }
        }
        searchInput.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
        emitter.setCancellable {
            // Removing a listener from a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, hence the check before removal.
            if (searchInput.viewTreeObserver.isAlive) {
                searchInput.viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
            }
        }
    }

    override fun showCursorInSearch() {
        searchInput.requestFocus()
    }

    override fun hideCursorFromSearch() {
        searchInput.clearFocus()
    }

    override fun showKeyboard() = searchInput.showKeyboard()

    override fun hideKeyboard() = searchInput.hideKeyboard()

    override fun getSearchText(): String = searchInput.value.toString()

    override fun setSearchText(query: String) {
        searchInput.value = query
    }

    override fun cancelSearchObservable(): Observable<Any> = Observable.create { emitter ->
        searchInput.clearTapCallback = SearchInputClearTapCallback { emitter.onNext(Unit) }
        emitter.setCancellable { searchInput.clearTapCallback = null }
    }

    override fun setSelectedFilters(list: List<String>) {
        searchInput.filters = list
    }

    override fun filterClickObservable(): Observable<Any> = Observable.create { emitter ->
        searchInput.filtersTapCallback = SearchInputFiltersTapCallback { emitter.onNext(Unit) }
        emitter.setCancellable { searchInput.filtersTapCallback = null }
    }

    override fun searchFieldEditorActionsObservable(): Observable<Int> = Observable.create { emitter ->
        searchInput.editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ -> emitter.onNext(actionId) }
        emitter.setCancellable { searchInput.editorActionCallback = null }
    }
}
