/*
 * Forwards each call straight to the BeautySalonOrderController obtained from the provider,
 * calling get() anew on every operation.
 */
package ru.gardetra.sbis.crud.beauty_salon_order_controller

import ru.gardetra.sbis.calendar.generated.BeautySalonOrderController
import ru.gardetra.sbis.calendar.generated.BeautySalonOrderDto
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий.
 */
internal class BeautySalonOrderRepositoryImpl(
    private val controller: DependencyProvider<BeautySalonOrderController>
) : BeautySalonOrderRepository {

    override fun subscribeDataRefreshedEvent(callback: BeautySalonOrderController.DataRefreshedCallback): Subscription =
        controller.get().dataRefreshed().subscribe(callback)

    /**
     * The !! turns a null DTO from the controller into a NullPointerException, so callers never
     * receive null; readAndPull below behaves the same way.
     */
    override fun read(saleId: Long): BeautySalonOrderDto = controller.get().read(saleId)!!

    override fun readAndPull(saleId: Long): BeautySalonOrderDto = controller.get().readAndPull(saleId)!!
}
