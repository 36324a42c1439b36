/*
 * Adapts a SearchInput to the crud3 search interface: inherited SearchInputBehavior calls are
 * delegated to a DefaultSearchInputBehavior built on the same input, while the extra methods add
 * clearing, editor-action filtering and a merged query stream.
 */
package ru.gardetra.sbis.knowledge.util.crud3.search

import android.view.inputmethod.EditorInfo
import io.reactivex.Observable
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior

/** Дефолтное поведение поисковой строки. */
class Crud3DefaultSearchInputBehavior(
    private val searchInput: SearchInput
) : Crud3SearchInputBehavior, SearchInputBehavior by DefaultSearchInputBehavior(searchInput) {
    /**
     * Clears through the delegated setSearchText rather than editing the view directly.
     */
    override fun clearSearchQuery() {
        setSearchText("")
    }

    /** Событие нажатия на клавишу поиска или перехода к следующему полю. */
    override fun searchActionEditorObservable(): Observable<Int> = searchFieldEditorActionsObservable()
        .filter { (it != null && it == EditorInfo.IME_ACTION_NEXT)
                || (it != null && it == EditorInfo.IME_ACTION_SEARCH) }

    /**
     * The undebounced changes pass only while the input is not laid out; the filter checks
     * isLaidOut at each emission, and all other changes come from the delegated
     * searchQueryChangedObservable.
     */
    override fun searchQueryChangedObservableStateHandle(): Observable<String> =
        Observable.merge(
            searchInput.searchQueryChangedObservableWithoutDebounce().filter { !searchInput.isLaidOut() },
            searchQueryChangedObservable()
        )
}
