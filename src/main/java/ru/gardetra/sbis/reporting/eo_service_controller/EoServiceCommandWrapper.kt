package ru.gardetra.sbis.reporting.eo_service_controller

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Обёртка над командами сервиса экосистемы.
 */
interface EoServiceCommandWrapper {

    /** Репозиторий сервиса экосистемы. */
    val repository: EoServiceRepository

    /** @see EoServiceRepository.haveAccessAddSubscription */
    fun haveAccessAddSubscription(): Single<Boolean>

    /** @see EoServiceRepository.isSingleOrgMode */
    fun isSingleOrgMode(): Observable<Boolean>
}
