package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Репозиторий списка событий.
 */
internal object RxRepositoryHelper {

    /** Хранилище подписанных обёрток. */
    private val wrappers: MutableList<RxControllerWrapper<*, *>> = arrayListOf()

    /**
     * Добавить подпись обёртки.
     */
    @Synchronized
    private fun addWrapper(wrapper: RxControllerWrapper<*, *>) {
        wrappers.add(wrapper)
    }

    /**
     * Отпишем обертку от контроллеров.
     */
    @Synchronized
    fun removeWrapper(wrapper: RxControllerWrapper<*, *>) {
        wrappers.remove(wrapper)
    }

    /**
     * Копия списка подписанных обёрток.
     * Возвращаем копию из-за множественной работы с этим объектом.
     */
    @Synchronized
    fun copyWrappers(): ArrayList<RxControllerWrapper<*, *>> = ArrayList(wrappers)

    /**
     * Создать на базе обертки контроллера [wrapper] rx-стрим.
     */
    fun <R> createObservable(wrapper: RxControllerWrapper<*, R>): Observable<Result<R>> =
        Observable.create<Result<R>> { emitter ->
            addWrapper(wrapper)
            // The emitter must be attached before the initial emit(true), otherwise that first
            // value is dropped.
            wrapper.subscribe(emitter)
            // Провоцируем вызов при подписке
            wrapper.emit(true)
        }.doFinally {
            // Runs on completion, error or disposal, so the wrapper never stays registered after
            // its stream ends.
            wrapper.dispose()
            removeWrapper(wrapper)
        }
}
