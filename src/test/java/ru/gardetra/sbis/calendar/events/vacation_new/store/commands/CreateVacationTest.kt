/*
 * Drives CreateVacation.UseCase against a repository object that overrides three calls and
 * delegates the rest via by. The use case runs on a scope with Dispatchers.Unconfined. That
 * dispatcher runs the coroutine in the calling thread until its first real suspension, so the
 * messages it sends through StoreCallbacks are already collected when the call returns. Cancelling
 * the scope afterwards stops whatever is still waiting. The test then expects exactly one
 * preview-result message with the adjusted day count.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.vacation_new.data.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationCreateInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType as DocCallingScreenType

/**
 * Создание отпуска: предпросмотр выбранного периода.
 */
class CreateVacationTest {

    /** Репозиторий, у которого предпросмотр дает 20 дней, а создание отпуска не завершается. */
    private val repository = object : VacationCardRepository by standIn(VacationCardRepository::class.java) {
        // Every preview reports 20 days, whatever the model.
        override suspend fun getVacationPeriods(model: PreviewModel) =
            PreviewResult(additionalInfo = Vacation.AdditionalInfo(), orgId = null, chainId = null, days = 20.0)

        override suspend fun cancelCreation() = Unit

        // Suspends until cancelled, so a creation call never returns a result and ends only when
        // the test cancels the scope.
        override suspend fun createVacation(vacationCreateInfo: VacationCreateInfo): Pair<Vacation, Vacation.AdditionalInfo> =
            awaitCancellation()
    }

    @Test
    fun `the preview takes off the whole days between the chosen dates`() {
        // The VacationController provider throws if asked for a controller, so the test fails if
        // the preview path needs one.
        val useCase = CreateVacation.UseCase(
            repository,
            standIn(AdditionalFieldsComponent::class.java),
            AdditionalFieldsModeProvider(DependencyProvider.create<VacationController> { error("not used by the preview") }),
            standIn(AttachmentCardListViewer::class.java)
        )
        val createInfo = VacationCreateInfo(
            typeInfo = VacationTypeInfo(VacationType.ANNUAL, "Ежегодный", CallingScreenType.CALENDAR),
            period = Period.Vacation(LocalDate(2024, 1, 1), LocalDate(2024, 1, 10), descr = null),
            callingScreenType = DocCallingScreenType.CALENDAR
        )
        val messages = mutableListOf<Message>()
        val scope = CoroutineScope(Dispatchers.Unconfined)

        // The handler swallows errors, so a failure shows up only as a missing message, which
        // single() below reports; the second StoreCallbacks lambda collects every message sent.
        useCase(CreateVacation(createInfo), scope, CoroutineExceptionHandler { _, _ -> }, StoreCallbacks({}, { messages += it }, {}))
        // Cancelling releases any coroutine still suspended in the scope, so nothing outlives the
        // test.
        scope.cancel()

        // single() fails on zero or on several UpdatePreviewResultInfo messages.
        val preview = messages.filterIsInstance<Message.UpdatePreviewResultInfo>().single().previewResult
        // 10 January minus 1 January is 9 days, so the expected count is 20 − 9 = 11; the delta
        // 0.0 demands an exact double.
        assertEquals(20.0 - 9, preview.days!!, 0.0)
    }
}
