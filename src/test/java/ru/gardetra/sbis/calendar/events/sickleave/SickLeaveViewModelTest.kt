/*
 * Opens a sick-leave card whose read command returns a document with a null description. It then
 * checks that the view model shows that document and does not report it as changed. The test runs
 * under an application that exposes a CalendarCommonComponent. The io and computation schedulers
 * are swapped for a TestScheduler that is never advanced, so background loads wait. The card's
 * interactor differs from the one supplied only in its sick-leave command wrapper.
 */
package ru.gardetra.sbis.calendar.events.sickleave

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.interactor.EventCardInteractor
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCommandWrapper
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveController
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveDto
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Карточка больничного: открытый больничный без описания, который не правили, не считается изменённым.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SickLeaveViewModelTest.CalendarApplication::class)
class SickLeaveViewModelTest {

    /** Приложение с общим компонентом календаря: выбор должности сотрудника строит по нему свой компонент. */
    class CalendarApplication : Application(), CalendarCommonComponent.Holder {
        override val calendarCommonComponent: CalendarCommonComponent = standIn(CalendarCommonComponent::class.java)
    }

    /** Больничный, который отдаёт чтение: в описании ничего нет. */
    private val sickLeave = SickLeaveDto(
        timeStart = LocalDateTime(2024, 3, 4, 0, 0).toDate(),
        timeEnd = LocalDateTime(2024, 3, 8, 0, 0).toDate(),
        documentUuid = UUID.randomUUID(),
        personUuid = UUID.randomUUID(),
        slDescription = null
    )

    /** Команды больничного: чтение отдаёт [opened]. */
    private class OpenedSickLeave(private val opened: SickLeaveDto) : SickLeaveCommandWrapper {
        // A one-shot flow emitting this dto, so the view model's eventModel can be compared with
        // it by equality.
        override fun read(doc: UUID): Flow<SickLeaveDto> = flowOf(opened)
        override fun create(sickLeave: SickLeaveDto): Flow<SlActionResult> = TODO()
        override fun createComplete(): SickLeaveController.CreateCompleteEvent = TODO()
        override suspend fun generate(timeStart: Date, timeEnd: Date, personUuid: UUID, chainId: Long?): Flow<SickLeaveDto> = TODO()
        override fun getRegulations(): ArrayList<Regulation> = TODO()
        override fun getRegulationsComplete(): SickLeaveController.GetRegulationsCompleteEvent = TODO()
    }

    private val context = RuntimeEnvironment.getApplication()

    /** Карточка открытого больничного. */
    private val model = EventCardModel(
        eventUUID = sickLeave.documentUuid,
        docId = null,
        profileUUID = null,
        defaultStartTime = null,
        defaultEndTime = null,
        defaultDate = null,
        loadDaysDataInteractor = standIn(ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor::class.java),
        interactor = object : EventCardInteractor by standIn(EventCardInteractor::class.java) {
            // Delegation keeps every other interactor member as supplied and overrides only the
            // wrapper the card reads the sick leave through.
            override val sickLeaveCommandWrapper: SickLeaveCommandWrapper = OpenedSickLeave(sickLeave)
        },
        rxBus = RxBus(),
        resourceProvider = ResourceProvider(context),
        errorMessageProvider = ErrorMessageProvider(StringProvider(context)),
        docOpener = standIn(ru.gardetra.sbis.edo_decl.doc_opener.DocOpener::class.java),
        notificationSettings = standIn(ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector::class.java),
        ownerUUID = UUID.randomUUID(),
        fromGrid = false,
        showDate = null,
        params = null,
        analyticsContextKey = null
    )

    /** Хранилище моделей: очищает их после теста, и их подписки не переживают тест. */
    private val store = ViewModelStore()

    @After
    fun clearViewModels() {
        // Clears both view models first, then removes the scheduler hooks so later tests get the
        // default RxJava schedulers.
        store.clear()
        RxJavaPlugins.setIoSchedulerHandler(null)
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    @Test
    fun `an opened sick leave without a description is not changed until edited`() {
        // Background loads (positions) stay queued and never reach the native controllers.
        val background = TestScheduler()
        // Installed before the view models are built, so any Schedulers.io() or computation() call
        // they make returns the TestScheduler.
        RxJavaPlugins.setIoSchedulerHandler { background }
        RxJavaPlugins.setComputationSchedulerHandler { background }
        val positions = EmployeePositionSelectionViewModel(context).also { store.put("positions", it) }
        // The card takes the positions view model as a collaborator. Both go into the store, so
        // that @After clears them.
        val viewModel = SickLeaveViewModel(context, model, positions).also { store.put("sick leave", it) }
        // Drains tasks posted to the main looper, so anything the view model posted there has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // The card holds exactly the dto that was read, null description included.
        assertEquals(sickLeave, viewModel.eventModel.value?.value)
        // The method and the LiveData agree that loading alone, with the description left null, is
        // not a change.
        assertFalse(viewModel.isChanged())
        assertEquals(false, viewModel.changed.value)
    }
}
