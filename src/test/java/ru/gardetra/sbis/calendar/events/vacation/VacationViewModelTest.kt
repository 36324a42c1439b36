/*
 * Checks which vacation-creation use case VacationViewModel calls on save, depending on the chosen
 * time-off option. Each test builds the view model from a fixed new-card EventCardModel and two
 * inline use cases. These record the start and end dates they receive into annual or unpaid and
 * return Single.never(), so no save result ever reaches the view model and only the calls
 * themselves are observed. The test sets selectedDates and inputOption before each save(). Every
 * view model goes into store, and the @After step clears it.
 */
package ru.gardetra.sbis.calendar.events.vacation

import androidx.lifecycle.ViewModelStore
import io.reactivex.Single
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Карточка отпуска: вариант без оплаты сохраняется отпуском за свой счёт, остальные — ежегодным.
 */
@RunWith(RobolectricTestRunner::class)
class VacationViewModelTest {

    /**
     * Robolectric's application context, used by the card model's providers, the view model and
     * its child view models, so all of them resolve resources against one app.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** Карточка нового отпуска. */
    private val model = EventCardModel(
        eventUUID = null,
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

    /** Периоды, переданные в создание ежегодного отпуска. */
    private val annual = mutableListOf<Pair<Date, Date>>()

    /** Периоды, переданные в создание отпуска за свой счёт. */
    private val unpaid = mutableListOf<Pair<Date, Date>>()

    /** Хранилище модели: очищает её после теста, как экран, который закрылся, и её подписки не переживают тест. */
    private val store = ViewModelStore()

    /**
     * ViewModelStore.clear() clears every view model put into it, so the one built by newViewModel
     * reaches onCleared and drops its subscriptions before the next test.
     */
    @After
    fun clearViewModel() = store.clear()

    /**
     * Builds a view model wired to the two recording use cases and registers it in store under one
     * key; a second call in the same test would put a new view model under that same key.
     */
    private fun newViewModel() = VacationViewModel(
        context,
        model,
        object : CreateAnnualVacationUseCase {
            // Records only the period; description, plan ids, chain id and forceFact are ignored,
            // so the test checks routing by option, not these arguments.
            override fun invoke(
                start: Date,
                end: Date,
                desc: String?,
                planVacationIds: ArrayList<Long>?,
                chainId: Long?,
                forceFact: Boolean
            ): Single<CreateVacationResult> {
                annual += start to end
                // never() neither succeeds nor fails, so the save stays pending and none of the
                // view model's result handling runs.
                return Single.never()
            }
        },
        object : CreateUnpaidVacationUseCase {
            // Records only the period; the person UUID, description and chain id are ignored.
            override fun invoke(personUuid: UUID, start: Date, end: Date, desc: String?, chainId: Long?): Single<VacActionResult> {
                unpaid += start to end
                return Single.never()
            }
        },
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase::class.java),
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase::class.java),
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase::class.java),
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCase::class.java),
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCase::class.java),
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase::class.java),
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase::class.java),
        EmployeePositionSelectionViewModel(context),
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase::class.java),
        standIn(ru.gardetra.sbis.feature_ctrl.SbisFeatureService::class.java),
        null,
        NotificationSelectionViewModel(context),
        NewCrudUsecaseWrapper(standIn(ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository::class.java)),
        standIn(ru.gardetra.sbis.calendar.usecase.vacation.DeleteVacationUseCase::class.java)
    ).also { store.put("vacation", it) }

    @Test
    fun `an option without pay is saved as an unpaid vacation, any other as an annual one`() {
        val viewModel = newViewModel()
        // The period starts ten days after today and ends four days after that; basing it on today
        // keeps it in the future whenever the test runs.
        val start = LocalDate.now().plusDays(10)
        val end = start.plusDays(4)
        viewModel.selectedDates = start to end

        // A WITHOUT_PAY option must reach the unpaid use case.
        viewModel.inputOption = TimeOffCreationType("", TimeOffType.WITHOUT_PAY)
        viewModel.save()
        // Switching the option on the same view model and saving again must reach the annual use
        // case, so one view model covers both routes.
        viewModel.inputOption = TimeOffCreationType("", TimeOffType.WITH_PAY)
        viewModel.save()

        // Joda's toDate() gives midnight of each day in the default time zone, so the assertions
        // hold only if the view model converts the selected LocalDates the same way.
        val period = start.toDate() to end.toDate()
        // Each list holding exactly one period shows that each save called exactly one use case:
        // the first save went only to unpaid and the second only to annual.
        assertEquals(listOf(period), unpaid)
        assertEquals(listOf(period), annual)
    }
}
