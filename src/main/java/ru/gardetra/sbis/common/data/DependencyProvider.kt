package ru.gardetra.sbis.common.data

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Поставщик зависимости, получаемой при обращении (например, контроллера нативной библиотеки): экземпляр
 * создаётся при первом [get] и далее переиспользуется.
 */
interface DependencyProvider<T> {

    /**
     * Зависимость.
     */
    fun get(): T

    /**
     * Зависимость, получаемая в фоновом потоке: [get] вызывается при подписке.
     */
    val async: Observable<T>
        get() = Observable.fromCallable { get() }.subscribeOn(Schedulers.io())

    companion object {

        /**
         * Поставщик, создающий зависимость фабрикой [factory] при первом обращении.
         */
        @JvmStatic
        fun <T> create(factory: () -> T): DependencyProvider<T> = object : DependencyProvider<T> {
            private val value by lazy(factory)

            override fun get(): T = value
        }
    }
}
