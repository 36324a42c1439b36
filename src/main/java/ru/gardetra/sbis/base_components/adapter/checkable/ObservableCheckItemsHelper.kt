package ru.gardetra.sbis.base_components.adapter.checkable

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.base_components.adapter.checkable.impl.CheckHelperImpl

/**
 * [CheckHelper], сообщающий об изменении набора отмеченных элементов.
 */
open class ObservableCheckItemsHelper<T> : CheckHelperImpl<T>() {

    private val checkedItemsSubject = BehaviorSubject.createDefault<List<T>>(emptyList())

    /** Отмеченные элементы при каждом изменении (сразу текущие - при подписке). */
    val checkedItemsObservable: Observable<List<T>> get() = checkedItemsSubject

    override fun onCheckedChanged() {
        checkedItemsSubject.onNext(checkedKeys.toList())
    }
}
