/*
 * Wraps a SearchInput's default behaviour and passes most calls straight to it, changing only the
 * query and cancel streams. Query changes are debounced by 500 ms on the main thread, except while
 * a cancel event is being delivered, when they pass at once. Cancel events raise
 * pendingSearchClear before subscribers see them and lower it afterwards, and the keyboard is
 * hidden 250 ms after the last cancel.
 */
package ru.gardetra.sbis.socnet_common.view

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior
import java.util.concurrent.TimeUnit

/**
 * Интерфейс взаимодействия с элементом ввода поиска.
 */
class BottomSheetSearchInputBehavior private constructor(private val searchInput: SearchInput,
                                                         private val defaultBehaviour: SearchInputBehavior) : SearchInputBehavior {

    /**
     * The default behaviour is built over the same SearchInput, so both act on one view.
     */
    constructor(bottomSheetSearch : SearchInput) : this(bottomSheetSearch, DefaultSearchInputBehavior(bottomSheetSearch))

    /**
     * True only between doOnNext and doAfterNext of a cancel event, on the thread delivering it.
     */
    private var pendingSearchClear: Boolean = false
    
    override fun searchQueryChangedObservable(): Observable<String> {
        // publish shares one upstream subscription between two complementary filters, so each
        // query goes through exactly one branch, chosen by the flag at the moment it arrives.
        return defaultBehaviour.searchQueryChangedObservable()
                .publish { shared ->
                    shared.filter { pendingSearchClear }
                            .mergeWith(shared
                                    .filter { !pendingSearchClear }
                                    .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()))
                }
    }

    override fun searchFocusChangeObservable(): Observable<Boolean> {
        return defaultBehaviour.searchFocusChangeObservable()
    }

    override fun showCursorInSearch() {
        defaultBehaviour.showCursorInSearch()
    }

    override fun hideCursorFromSearch() {
        defaultBehaviour.hideCursorFromSearch()
    }

    override fun showKeyboard() {
        defaultBehaviour.showKeyboard()
    }

    override fun hideKeyboard() {
        defaultBehaviour.hideKeyboard()
    }

    override fun getSearchText(): String {
        return defaultBehaviour.searchText
    }

    override fun setSearchText(query: String) {
        defaultBehaviour.searchText = query
    }

    override fun cancelSearchObservable(): Observable<Any> {
        // ignoreElements keeps the debounced copy out of the output, so each cancel is emitted
        // once.
        return defaultBehaviour.cancelSearchObservable()
                .publish { observable ->
                    //сначала подключаемся к обсерверу по источнику события, затем подписываемся на события по источнику
                    observable.mergeWith(observable
                            .debounce(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .doOnNext { searchInput.hideKeyboard() }
                            .ignoreElements())
                }
                .doOnNext {
                    // Set before the subscriber handles the cancel, so a query change it causes
                    // synchronously skips the debounce.
                    pendingSearchClear = true
                }
                .doAfterNext {
                    pendingSearchClear = false
                }
    }

    override fun setSelectedFilters(list: List<String>) {
        defaultBehaviour.setSelectedFilters(list)
    }

    override fun filterClickObservable(): Observable<Any> {
        return defaultBehaviour.filterClickObservable()
    }

    override fun searchFieldEditorActionsObservable(): Observable<Int> {
        return defaultBehaviour.searchFieldEditorActionsObservable()
    }
}
