package ru.gardetra.sbis.mvp.presenter

import io.reactivex.disposables.Disposable

/**
 * Источник событий для презентера.
 */
fun interface EventManagerSubscriber<EVENT> {

    /**
     * Подписать [consumer] на события.
     */
    fun subscribe(consumer: (EVENT) -> Unit): Disposable
}
