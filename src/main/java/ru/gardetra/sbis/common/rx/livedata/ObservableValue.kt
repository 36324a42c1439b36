package ru.gardetra.sbis.common.rx.livedata

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Текущее значение потока-хранилища: последнее значение, если поток - [BehaviorSubject], иначе null.
 */
@Suppress("UNCHECKED_CAST")
val <T> Observable<out RxContainer<T>>.value: T?
    get() = (this as? BehaviorSubject<out RxContainer<T>>)?.value?.value
