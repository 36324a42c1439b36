package ru.gardetra.sbis.knowledge.util.crud3.search

import io.reactivex.Observable
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior

/** Интерфейс поведения поисковой строки. */
interface Crud3SearchInputBehavior : SearchInputBehavior {
    /** Очистить текст поискового запроса. */
    fun clearSearchQuery()
    /** Событие нажатия на клавишу поиска или перехода к следующему полю. */
    fun searchActionEditorObservable(): Observable<Int>
    /** Слушать изменения поискового запроса с учётом состояния поисковой строки. */
    fun searchQueryChangedObservableStateHandle(): Observable<String>
}
