package ru.gardetra.sbis.common.rx.livedata

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Текущее значение потока-обёртки: null, если поток ещё ничего не хранит или хранит пустую обёртку.
 */
fun <T> BehaviorSubject<out RxContainer<T>>.getDataValue(): T? = value?.value

/**
 * Передаёт в поток новое значение [value], обернув его в [RxContainer].
 */
fun <T> Subject<RxContainer<T>>.setDataValue(value: T?) = onNext(RxContainer(value))

/**
 * Текущее значение потока [subject], см. [getDataValue].
 */
@JvmName("getDataValueOf")
fun <T> getDataValue(subject: BehaviorSubject<out RxContainer<T>>): T? = subject.getDataValue()

/**
 * Передаёт в поток [subject] значение [value], см. [setDataValue].
 */
@JvmName("setDataValueOf")
fun <T> setDataValue(subject: Subject<RxContainer<T>>, value: T?) = subject.setDataValue(value)

/**
 * Значение потока-обёртки: чтение даёт текущее значение, запись передаёт новое в поток.
 */
var <T> BehaviorSubject<RxContainer<T>>.dataValue: T?
    @JvmName("dataValue")
    get() = getDataValue()
    @JvmName("dataValue")
    set(value) = setDataValue(value)

/**
 * Подписывает [consumer] на значения из обёрток потока.
 */
fun <T> Observable<out RxContainer<T>>.bind(consumer: (T?) -> Unit): Disposable =
    subscribe { consumer(it.value) }
