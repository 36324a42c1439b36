package ru.gardetra.sbis.login.common.utils

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Таймер с задаваемым временем отсчёта. Позволяет подписаться и отписаться от потока времени оставшегся до
 * истечения плана в секундах. Осуществляет от 60 до 0 с шагом в 1 сек.
 *
 * @property timeout   задаваемый таймаут.
 * @property period    период с которым генерируются данные
 * @property initDelay задержка перед началом потока
 *
 * @constructor создание таймера
 */
class SecondsTimer(private val timeout: Long = TIMEOUT,
                   private val period: Long = PERIOD,
                   private val initDelay: Long = INIT_DELAY) {

    /**
     * Позволяет создать новый Observable с задаваемым временем отсчёта
     *
     * @param timeout Исходное время от которого может начинать отсчёт
     * @param initDelay задержка перед началом потока
     * @return Observable в котором находится время до конца плана
     */
    fun create(timeout: Long? = null, initDelay: Long? = null): Observable<Int> =
            Observable.intervalRange(
                    period,
                    timeout ?: this.timeout,
                    initDelay ?: this.initDelay,
                    period,
                    TimeUnit.SECONDS)
    .scan((timeout ?: this.timeout).toInt()) { scan, _ -> scan - period.toInt() }


    /**
     * With the defaults, create emits the scan seed 60 first and then one value per second: 60,
     * 59, ..., 0, which is 61 items. The seed and the tick count both come from the timeout
     * argument, or from the constructor timeout when it is null. So create(30) counts 30 down to 0.
     */
    companion object {
        const val TIMEOUT = 60L
        const val PERIOD = 1L
        const val INIT_DELAY = 0L
    }
}
