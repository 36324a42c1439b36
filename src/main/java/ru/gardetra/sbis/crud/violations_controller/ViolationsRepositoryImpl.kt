/*
 * Implements the violation repository by forwarding each call to the ViolationManager taken from
 * the provider. The manager is fetched with controller.get() on every call rather than kept in a
 * field. Each method returns the manager's result unchanged, apart from the id lookup.
 */
package ru.gardetra.sbis.crud.violations_controller

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedEvent
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationManager
import ru.gardetra.sbis.schedule_control.generated.ViolationType

class ViolationsRepositoryImpl(private val controller: DependencyProvider<ViolationManager>) : ViolationsRepository {

    override fun createViolationDocument(personId: Long, type: ViolationType, firstDate: Date, secondDate: Date) {
        controller.get().createViolationDocument(personId, type, firstDate, secondDate);
    }

    /**
     * A null id from the manager throws NullPointerException here instead of being returned.
     */
    override fun getPersonIdByUuid(uuid: UUID): Long = controller.get().getPersonIdByUuid(uuid)!!

    override fun violationDocumentCreated(): ViolationDocumentCreatedEvent = controller.get().violationDocumentCreated()

    override fun list(filter: ViolationFilter): ListResultOfViolationMapOfStringString = controller.get().list(filter)

    override fun refresh(filter: ViolationFilter): ListResultOfViolationMapOfStringString = controller.get().refresh(filter)

    /**
     * ViolationsRepository does not declare this method, so it is reachable only through this
     * class. The caller owns the returned Subscription.
     */
    fun setDataRefreshCallback(callback: DataRefreshedCallback): Subscription = controller.get().dataRefreshed().subscribe(callback)

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCallback): Subscription = controller.get().dataRefreshed().subscribe(callback)
}
