package ru.gardetra.sbis.login.service

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

import timber.log.Timber

/**
 * Логирует включение глобальной подписки на модельные события авторизации
 */
internal suspend fun FlowCollector<ServiceEvent>.turnOnGlobalAuthFlow() {
    // This only logs and emits nothing into the collector.
    Timber.tag("AuthInteractor").i("turn ON globalAuthFlow subscription")
}
