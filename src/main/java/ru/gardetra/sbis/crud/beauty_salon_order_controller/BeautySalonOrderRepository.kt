/*
 * Blocking access contract for beauty salon orders, implemented over the generated controller and
 * wrapped reactively by the command wrapper.
 */
package ru.gardetra.sbis.crud.beauty_salon_order_controller

import ru.gardetra.sbis.calendar.generated.BeautySalonOrderController
import ru.gardetra.sbis.calendar.generated.BeautySalonOrderDto
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий.
 */
internal interface BeautySalonOrderRepository {

    fun subscribeDataRefreshedEvent(callback: BeautySalonOrderController.DataRefreshedCallback): Subscription
    fun read(saleId: Long): BeautySalonOrderDto
    fun readAndPull(saleId: Long): BeautySalonOrderDto
}
