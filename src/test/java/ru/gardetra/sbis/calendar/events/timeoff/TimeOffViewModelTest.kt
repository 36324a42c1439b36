/*
 * Builds TimeOffViewModel over one shared EventCardModel and drives it through the model's start
 * and end subjects. The first test sets a 9:00 start and a duration, then switches all-day on and
 * back off, reading the end from endDateSubject. Because model is shared, a second view model
 * built in the same test sees the start the first one pushed. The second test feeds the same time
 * off twice and checks the bottom-sheet actions. Meanwhile its io and computation work waits on an
 * unadvanced TestScheduler.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import android.content.Context
import android.content.ContextWrapper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wtm_doc.generated.EmployeeInfoDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import java.util.UUID

/**
 * Карточка отгула: выход из режима «Весь день» возвращает концу отгула выбранную длительность;
 * меню действий открытого отгула.
 */
@RunWith(RobolectricTestRunner::class)
class TimeOffViewModelTest {

    /**
     * The Robolectric application, shared by the card model, the view models and the wrapping
     * CalendarApplication.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** Карточка открытого отгула. */
    private val model = EventCardModel(
        eventUUID = UUID.randomUUID(),
        docId = null,
        profileUUID = null,
        defaultStartTime = null,
        defaultEndTime = null,
        defaultDate = null,
        loadDaysDataInteractor = standIn(ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor::class.java),
        interactor = standIn(ru.gardetra.sbis.calendar.eventcards.interactor.EventCardInteractor::class.java),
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

    /** Приложение с компонентом календаря, как в сборке с плагинами: должности сотрудника запрашиваются без них. */
    private class CalendarApplication(base: Context) : ContextWrapper(base), CalendarCommonComponent.Holder {
        override val calendarCommonComponent: CalendarCommonComponent = standIn(CalendarCommonComponent::class.java)
        // Returns itself, so code that asks this context for its application context still gets a
        // CalendarCommonComponent.Holder.
        override fun getApplicationContext(): Context = this
    }

    /** Вью-модель карточки на общей модели [model]. */
    private fun newViewModel(
        positions: EmployeePositionSelectionViewModel = EmployeePositionSelectionViewModel(context)
    ) = TimeOffViewModel(
        context,
        model,
        SbisColor.Int(0),
        PeriodPickerViewModel(),
        standIn(CreateVacationUseCase::class.java),
        positions,
        lazy { error("not used by the card") },
        standIn(ru.gardetra.sbis.richtext.converter.RichTextConverter::class.java),
        NetworkUtils(context),
        standIn(ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent::class.java),
        standIn(MobileDocflowFactory::class.java),
        standIn(ru.gardetra.sbis.edo_decl.passage.config.PassageDI::class.java),
        standIn(ru.gardetra.sbis.crud.timeoff_controller.TimeOffRepository::class.java)
    )

    /**
     * 9:00 on a fixed day, the start both tests use.
     */
    private val start = LocalDateTime(2024, 3, 5, 9, 0)

    @Test
    fun `leaving all day gives the end back the duration chosen before, or the default half hour`() {
        val viewModel = newViewModel()
        // The start goes through the model's subject, from which the end is worked out.
        model.startDateSubject.onNext(RxContainer(start))
        // 90 minutes in milliseconds, that is 5 400 000.
        viewModel.setDurationInterval(90 * 60 * 1000)
        viewModel.setAllDayLong(true)
        assertTrue(viewModel.isAllDayLong())

        // 9:00 plus the remembered 90 minutes gives 10:30, and the all-day flag turns off.
        viewModel.restoreDurationInterval()

        assertFalse(viewModel.isAllDayLong())
        assertEquals(LocalDateTime(2024, 3, 5, 10, 30), model.endDateSubject.value!!.value)

        // A new view model on the same model: the start is still 9:00 from the subject, but no
        // duration was set on it. Restoring falls back to 30 minutes, giving 9:30.
        val fresh = newViewModel()
        fresh.setAllDayLong(true)
        fresh.restoreDurationInterval()
        assertEquals(LocalDateTime(2024, 3, 5, 9, 30), model.endDateSubject.value!!.value)
    }

    @Test
    fun `a reloaded time off keeps a single open document action`() {
        // Background loads (positions, durations, month data) stay queued and never run.
        val background = TestScheduler()
        // Installed before the view model is built, so the loads it starts are queued on a
        // scheduler the test never advances.
        RxJavaPlugins.setIoSchedulerHandler { background }
        RxJavaPlugins.setComputationSchedulerHandler { background }
        try {
            // The positions view model is built on the wrapping context, so it finds a
            // CalendarCommonComponent there.
            val viewModel = newViewModel(EmployeePositionSelectionViewModel(CalendarApplication(context)))
            val event = TimeOffDto(
                timeStart = start.toDate(),
                timeEnd = start.plusHours(2).toDate(),
                documentUuid = UUID.randomUUID(),
                person = EmployeeInfoDto(id = 1, uuid = UUID.randomUUID(), name = "Иванов Иван")
            )

            // The same document is processed again, now approved. The action list must be rebuilt,
            // not extended, so the open-document action appears once.
            viewModel.processEventData(event)
            viewModel.processEventData(event.copy(isApproved = true))

            // Open document (3), then change (1) and delete (2).
            assertEquals(listOf(3, 1, 2), viewModel.bottomSheetAction.map { it.optionValue })
        } finally {
            // Reset in finally, so the hooks are removed even when an assertion fails.
            RxJavaPlugins.setIoSchedulerHandler(null)
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }
}
