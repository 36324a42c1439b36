package ru.gardetra.sbis.mvp.search

import android.view.inputmethod.EditorInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior

/**
 * Связывает события строки поиска с презентером списка с поиском.
 */
object SearchablePresenterBinder {

    /**
     * Передавать презентеру [presenter] события строки поиска [behavior]: изменения строки, её очистку, фокус
     * и нажатие кнопки поиска клавиатуры.
     *
     * @return подписка, которую нужно освободить вместе с представлением
     */
    @JvmStatic
    fun bindToSearchInputBehavior(presenter: SearchablePresenter<*>, behavior: SearchInputBehavior): Disposable =
        CompositeDisposable(
            behavior.searchQueryChangedObservable().subscribe { presenter.onSearchQueryChanged(it) },
            behavior.cancelSearchObservable().subscribe { presenter.onSearchClearButtonClicked() },
            behavior.searchFocusChangeObservable().subscribe { presenter.onFilterPanelFocusStateChanged(it) },
            behavior.searchFieldEditorActionsObservable()
                .filter { it == EditorInfo.IME_ACTION_SEARCH || it == EditorInfo.IME_ACTION_DONE }
                .subscribe { presenter.onSearchButtonClicked() }
        )
}
