/*
 * Maps emit(withSync) onto list() when true and refresh() when false. The parent emit then drops a
 * null result and wraps thrown errors as failure Results.
 */
package ru.gardetra.sbis.document.repository.impl

import androidx.annotation.WorkerThread

/**
 * Обертка вокруг Rx контроллера списка.
 */
internal abstract class ListRefreshRxControllerWrapper<P, R> : RxControllerWrapper<P, R>() {

    @WorkerThread
    final override fun emit(withSync: Boolean) =
        emit {
            if (withSync) {
                list()
            } else {
                refresh()
            }
        }

    @WorkerThread
    abstract fun list(): R

    @WorkerThread
    abstract fun refresh(): R
}
