package ru.gardetra.sbis.counter_provider

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий счетчика.
 *
 * @param MODEL модель счетчика
 * @param CALLBACK колбек обновления счетчика
 */
interface BaseCounterRepository<MODEL, CALLBACK> {

    /**
     * Получить текущее значение счетчика.
     */
    fun getCounter(): MODEL

    /**
     * Подписаться на обновление счетчика.
     */
    fun subscribe(callback: CALLBACK): Subscription
}
