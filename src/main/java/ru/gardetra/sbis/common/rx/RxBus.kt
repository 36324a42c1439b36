package ru.gardetra.sbis.common.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Шина событий приложения на Rx: события, отправленные [post], получают подписчики их типа.
 */
class RxBus : Feature {

    private val bus = PublishSubject.create<Any>().toSerialized()

    /**
     * Отправить событие.
     */
    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * События типа [eventClass] (и его подтипов).
     */
    fun <T : Any> subscribe(eventClass: Class<T>): Observable<T> = bus.ofType(eventClass)
}
