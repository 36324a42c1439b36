package ru.gardetra.sbis.base_components.adapter.checkable

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.base_components.adapter.checkable.impl.CheckHelperImpl

/**
 * [CheckHelper], сообщающий число отмеченных элементов.
 */
open class ObservableCheckCountHelper<T> : CheckHelperImpl<T>() {

    private val checkedCountSubject = BehaviorSubject.createDefault(0)

    /** Число отмеченных элементов при каждом изменении (сразу текущее - при подписке). */
    val checkedCountObservable: Observable<Int> get() = checkedCountSubject

    override fun onCheckedChanged() {
        checkedCountSubject.onNext(checkedKeys.size)
    }
}
