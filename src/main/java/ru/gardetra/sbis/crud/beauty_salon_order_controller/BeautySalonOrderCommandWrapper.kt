/*
 * Declares the reactive interface for beauty salon order access: reads by sale id and a
 * data-refresh subscription, each delivered as an Observable.
 */
package ru.gardetra.sbis.crud.beauty_salon_order_controller

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.generated.BeautySalonOrderController
import ru.gardetra.sbis.calendar.generated.BeautySalonOrderDto
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обертка с операциями, которые осуществляют команды взаимодействия.
 */
interface BeautySalonOrderCommandWrapper {

    fun subscribeDataRefreshedEvent(callback: BeautySalonOrderController.DataRefreshedCallback): Observable<Subscription>

    fun read(saleId: Long): Observable<BeautySalonOrderDto>
    /**
     * Same signature as read but routed to a separate repository call.
     */
    fun readAndPull(saleId: Long): Observable<BeautySalonOrderDto>
}
