/*
 * Exercises createViolationDocumentUpdated on ViolationsCommandWrapperImpl. Its list command is a
 * java.lang.reflect.Proxy that returns null from every call. The wrapper subscribes through
 * violationDocumentCreated, and the repository's create then fires the created-callback
 * synchronously with a known violation. The test expects that violation from blockingGet. It then
 * waits up to five seconds for the subscription's disable.
 */
package ru.gardetra.sbis.crud.violations_controller

import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedEvent
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationType

/**
 * Создание документа нарушения отдаёт нарушение из события о его создании, которое приходит во время создания.
 */
class ViolationsCommandWrapperImplTest {

    @Test
    fun createdViolationComesFromEventRaisedDuringCreation() {
        val violation = Violation(documentUuid = UUID.randomUUID(), title = "late arrival")
        // Shared with the anonymous repository: violationDocumentCreated sets it, and
        // createViolationDocument dereferences it with !!.
        var callback: ViolationDocumentCreatedCallback? = null
        // The Single runs on the io scheduler and its cancellable runs there after the value is handed on
        val disabled = CountDownLatch(1)
        // The same subscription is handed out for the created event and for data-refreshed events.
        // A disable from either counts down the latch.
        val subscription = object : Subscription() {
            override fun enable() = Unit
            override fun disable() = disabled.countDown()
        }
        val repository = object : ViolationsRepository {
            override fun createViolationDocument(personId: Long, type: ViolationType, firstDate: Date, secondDate: Date) {
                callback!!.onEvent(violation)
            }

            // Returns the companion constant for any UUID.
            override fun getPersonIdByUuid(uuid: UUID): Long = personId

            override fun violationDocumentCreated(): ViolationDocumentCreatedEvent =
                object : ViolationDocumentCreatedEvent() {
                    override fun subscribe(cb: ViolationDocumentCreatedCallback?): Subscription {
                        callback = cb
                        return subscription
                    }
                }

            override fun list(filter: ViolationFilter) = ListResultOfViolationMapOfStringString()

            override fun refresh(filter: ViolationFilter) = ListResultOfViolationMapOfStringString()

            override fun subscribeDataRefreshedEvent(callback: DataRefreshedCallback): Subscription = subscription
        }
        // The handler returns null for every method. Proxy can implement BaseListObservableCommand
        // only because that type is an interface.
        @Suppress("UNCHECKED_CAST")
        val listCommand = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(BaseListObservableCommand::class.java)
        ) { _, _, _ -> null } as BaseListObservableCommand<PagedListResult<Violation>, ViolationFilter, DataRefreshedCallback>

        // blockingGet blocks the test thread until the Single gives the violation or fails.
        val created = ViolationsCommandWrapperImpl(listCommand, repository)
            .createViolationDocumentUpdated(personId, ViolationType.LATE_ARRIVAL, Date(), Date())
            .blockingGet()

        assertEquals(violation, created)
        // The latch starts at one, so a single disable releases it. await returns false if five
        // seconds pass without one, which fails the test.
        assertTrue(disabled.await(5, TimeUnit.SECONDS))
    }

    private companion object {
        const val personId = 7L
    }
}
