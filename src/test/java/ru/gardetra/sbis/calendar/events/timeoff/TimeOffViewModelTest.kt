package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
import java.util.UUID

/**
 * Карточка отгула: выход из режима «Весь день» возвращает концу отгула выбранную длительность.
 */
@RunWith(RobolectricTestRunner::class)
class TimeOffViewModelTest {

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

    /** Вью-модель карточки на общей модели [model]. */
    private fun newViewModel() = TimeOffViewModel(
        context,
        model,
        SbisColor.Int(0),
        PeriodPickerViewModel(),
        standIn(CreateVacationUseCase::class.java),
        EmployeePositionSelectionViewModel(context),
        lazy { error("not used by the card") },
        standIn(ru.gardetra.sbis.richtext.converter.RichTextConverter::class.java),
        NetworkUtils(context),
        standIn(ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent::class.java),
        standIn(MobileDocflowFactory::class.java),
        standIn(ru.gardetra.sbis.edo_decl.passage.config.PassageDI::class.java),
        standIn(ru.gardetra.sbis.crud.timeoff_controller.TimeOffRepository::class.java)
    )

    private val start = LocalDateTime(2024, 3, 5, 9, 0)

    @Test
    fun `leaving all day gives the end back the duration chosen before, or the default half hour`() {
        val viewModel = newViewModel()
        model.startDateSubject.onNext(RxContainer(start))
        viewModel.setDurationInterval(90 * 60 * 1000)
        viewModel.setAllDayLong(true)
        assertTrue(viewModel.isAllDayLong())

        viewModel.restoreDurationInterval()

        assertFalse(viewModel.isAllDayLong())
        assertEquals(LocalDateTime(2024, 3, 5, 10, 30), model.endDateSubject.value!!.value)

        val fresh = newViewModel()
        fresh.setAllDayLong(true)
        fresh.restoreDurationInterval()
        assertEquals(LocalDateTime(2024, 3, 5, 9, 30), model.endDateSubject.value!!.value)
    }
}
