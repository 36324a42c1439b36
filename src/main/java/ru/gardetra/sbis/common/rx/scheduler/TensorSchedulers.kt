package ru.gardetra.sbis.common.rx.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Планировщики Rx приложения.
 */
object TensorSchedulers {

    /**
     * Планировщик UI потока. Задача, запланированная из UI потока, выполняется сразу.
     */
    @JvmField
    val androidUiScheduler: Scheduler = Schedulers.from(UIExecutor())

    /**
     * @see androidUiScheduler
     */
    @JvmStatic
    fun getAndroidUiScheduler(): Scheduler = androidUiScheduler
}
