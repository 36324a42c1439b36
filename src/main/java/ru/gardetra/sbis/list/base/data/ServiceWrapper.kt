package ru.gardetra.sbis.list.base.data

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка над сервисом (контроллером) списка.
 */
interface ServiceWrapper<SERVICE_RESULT, FILTER> {

    /** Получить страницу по фильтру с синхронизацией. */
    fun list(filter: FILTER): SERVICE_RESULT

    /** Перезапросить страницу по уведомлению об обновлении с параметрами [params]. */
    fun refresh(filter: FILTER, params: Map<String, String>): SERVICE_RESULT

    /**
     * Подписаться на уведомления сервиса об обновлении данных.
     *
     * @return подписка или null, если сервис не уведомляет об обновлениях
     */
    fun setCallbackAndReturnSubscription(function: (Map<String, String>) -> Unit): Subscription?
}
