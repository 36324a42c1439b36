package ru.gardetra.sbis.knowledge.util.crud3.search

import io.reactivex.Observable
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior

/** Каждое изменение текста строки поиска, без задержки. */
internal fun SearchInput.searchQueryChangedObservableWithoutDebounce(): Observable<String> =
    DefaultSearchInputBehavior(this).searchQueryChangedObservable()
