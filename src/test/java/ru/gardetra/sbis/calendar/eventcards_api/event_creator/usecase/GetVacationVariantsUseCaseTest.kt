/*
 * Checks GetVacationVariantsUseCase when the settings-complete event fires during the getSettings
 * call itself. CompletingController records the callback the use case subscribes with and, from
 * inside getSettings, calls it with a ReadResult wrapping the completed settings. It counts down a
 * latch when the subscription is disabled. The use case's lazy controller is replaced through
 * reflection, and the collector waits on that latch for each value. Only the completed settings,
 * mapped to their vacation names, are expected to reach the collector.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.DeleteFilter
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.RecallReason
import ru.gardetra.sbis.wtm_doc.generated.SettingsDto
import ru.gardetra.sbis.wtm_doc.generated.StartCreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationTypeInfoDto

/**
 * Типы отсутствия: завершение получения настроек, пришедшее во время самого вызова.
 */
class GetVacationVariantsUseCaseTest {

    @Test
    fun `a completion during the settings call is delivered in place of the cached settings`() {
        // The completed settings hold one vacation type named Ежегодный. The settings returned
        // directly by getSettings hold no types, so the names show which source reached the
        // collector.
        val completed = SettingsDto(settingsOnType = arrayListOf(VacationTypeInfoDto(vacationName = "Ежегодный")))
        val useCase = GetVacationVariantsUseCase()
        val controller = CompletingController(completed)
        // Replaces the use case's lazily built controller with a DependencyProvider that yields
        // CompletingController.
        GetVacationVariantsUseCase::class.java.getDeclaredField("controller\$delegate")
            .apply { isAccessible = true }
            .set(useCase, lazyOf(DependencyProvider.create<VacationController> { controller }))

        // The collector takes a value only once the flow has let the callback go, so it can't end the
        // flow before the cached settings are handed over.
        val lists = runBlocking {
            // Neither plan-only nor forced-fact settings are asked for.
            useCase(UUID.randomUUID(), includePlanOnly = false, forceFact = false)
                .onEach { controller.unsubscribed.await(1, TimeUnit.SECONDS) }
                .toList()
        }

        // A single emission holding the one completed type's name; the empty settings from the
        // direct return are not emitted.
        assertEquals(listOf(listOf("Ежегодный")), lists.map { list -> list.map { it.name } })
        // Zero means the use case disabled its subscription.
        assertEquals(0L, controller.unsubscribed.count)
    }

    /** Отдаёт кешированные настройки без типов, а во время вызова сообщает о завершении с [completed]. */
    private class CompletingController(private val completed: SettingsDto) : VacationController() {
        /**
         * Null until subscribe is called. getSettings calls it with !!, so subscribing has to
         * happen before the settings request.
         */
        private var callback: GetSettingsCompleteCallback? = null
        /**
         * Counted down once, from the subscription's disable.
         */
        val unsubscribed = CountDownLatch(1)

        /**
         * Each call returns a new event object, but all of them write to and read from the same
         * callback field.
         */
        override fun getSettingsComplete() = object : GetSettingsCompleteEvent() {
            override fun subscribeUnmanaged(cb: GetSettingsCompleteCallback?) = Unit
            // Reports a subscription only after one has been made.
            override fun hasSubscriptions() = callback != null
            // Keeps only the latest callback. The returned subscription does nothing on enable and
            // releases the latch on disable.
            override fun subscribe(cb: GetSettingsCompleteCallback?): Subscription {
                callback = cb
                return object : Subscription() {
                    override fun enable() = Unit
                    override fun disable() = unsubscribed.countDown()
                }
            }
        }

        /**
         * Synchronously delivers the completed result to the subscriber, then returns an empty
         * SettingsDto.
         */
        override fun getSettings(personUuid: UUID, includePlanOnly: Boolean) =
            SettingsDto().also { callback!!.onEvent(ReadResult(model = completed)) }

        override fun closeCardAction() = TODO()
        override fun readComplete() = TODO()
        override fun deleteNotificationForAllBy(uuid: UUID) = TODO()
        override fun checkRulesUpdated() = TODO()
        override fun vacationPeriodsUpdated() = TODO()
        override fun vacationPreviewUpdated() = TODO()
        override fun vacationPreviewWithIntersectionUpdated() = TODO()
        override fun vacationActionComplete() = TODO()
        override fun startTransactionNewVacationComplete() = TODO()
        override fun getSettingsAllComplete() = TODO()
        override fun listAgreedVacationIntervalsCompleted() = TODO()
        override fun getRegulationsComplete() = TODO()
        override fun listAgreedVacationIntervals(personUuid: UUID, chainId: Long?, year: Date) = TODO()
        override fun commitTransaction() = TODO()
        override fun makeFactVacation(workId: Long, chainId: Long?) = TODO()
        override fun read(readFilter: VReadFilter) = TODO()
        override fun getSettingsAll() = TODO()
        override fun startTransactionEditPlanVacation(workId: Long, personUuid: UUID, year: Date) = TODO()
        override fun getVacationPeriods(personUuid: UUID, chainId: Long?, date: Date, callingScreen: CallingScreenType) = TODO()
        override fun setRecallReason(recallReason: RecallReason) = TODO()
        override fun delete(deleteFilter: DeleteFilter) = TODO()
        override fun docflowApiProvider() = TODO()
        override fun startTransactionEditVacation(vacationUuid: UUID, personUuid: UUID) = TODO()
        override fun preview(creationVacationFilter: CreationVacationFilter) = TODO()
        override fun rollbackTransaction() = TODO()
        override fun startTransactionNewVacation(filter: StartCreationVacationFilter) = TODO()
        override fun checkRules(docUuid: UUID) = TODO()
        override fun add(creationVacationFilter: CreationVacationFilter) = TODO()
        override fun getRegulations() = TODO()
        override fun previewWithIntersection(creationVacationFilter: CreationVacationFilter, vacIntersectionFilter: VacIntersectionFilter?) = TODO()
        override fun makeFactVacation(planVacation: PlanVacationDto) = TODO()
        override fun wTRulesFacade() = TODO()
    }
}
