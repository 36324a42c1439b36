package ru.gardetra.sbis.calendar.eventcards.base

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.eventcards.interactor.EventCardInteractor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.calendar.util.duration
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType

class EventCardModel(

        /** Set for an existing event; switches the model to [Mode.OPEN]. */
        val eventUUID: UUID?,
        val docId: Long?,
        var profileUUID: UUID?,

        /** When both are set and there is no event, the model works in [Mode.WITH_DATE]. */
        val defaultStartTime: LocalDateTime?,
        val defaultEndTime: LocalDateTime?,

        /**
         * Initial date used when [showDate] is not passed.
         * If it is missing too, the date of [defaultStartTime] or today is used.
         */
        val defaultDate: LocalDate?,

        /** Loads days data */
        val loadDaysDataInteractor: LoadDaysDataInteractor,

        val interactor: EventCardInteractor,

        val rxBus: RxBus,
        val resourceProvider: ResourceProvider,
        val errorMessageProvider: ErrorMessageProvider,
        val docOpener: DocOpener,
        val notificationSettings: NotificationSettingsAvailabilityInspector,
        val ownerUUID: UUID,
        val fromGrid: Boolean,

        var inputOption: TimeOffCreationType? = null,

        val regulation: Regulation? = null,

        /** The date on which calendar will show current data when opened */
        val showDate: LocalDate?,

        val params: CalendarOpenEventParams?,
        val analyticsContextKey: String?
) : ViewModel() {

    /**
     * eventUUID is checked first, so an existing event stays OPEN even when default times are
     * passed. If only one default time is set, the mode is FROM_MONTH_OR_YEAR_VIEW.
     */
    val mode: Mode = when {
        eventUUID != null -> Mode.OPEN
        defaultStartTime != null && defaultEndTime != null -> Mode.WITH_DATE
        else -> Mode.FROM_MONTH_OR_YEAR_VIEW
    }

    val personUUID: UUID
        get() = profileUUID ?: ownerUUID

    fun isMineCalendar(): Boolean {
        // A null profile means the owner's own calendar; personUUID then falls back to ownerUUID.
        return profileUUID == null
    }

    /**
     * Compares at day level only. Two empty dates count as equal, and one empty date counts as
     * different.
     */
    fun isNotEqualDate(): Boolean {
        return startDateSubject.getDataValue()?.toString("dd.MM.yy") !=
                endDateSubject.getDataValue()?.toString("dd.MM.yy")
    }

    /** Gets an initial date only outside of [Mode.OPEN]. */
    val defaultDateSubject: BehaviorSubject<LocalDate> = BehaviorSubject.create<LocalDate>().apply {
        // mode is declared above, so it is already initialized here. In OPEN mode the subject
        // stays empty and subscribers get nothing until a value is pushed.
        if (this@EventCardModel.mode != Mode.OPEN) {
            onNext(showDate ?: defaultDate ?: defaultStartTime?.toLocalDate() ?: LocalDate.now())
        }
    }

    val startDateSubject: BehaviorSubject<RxContainer<LocalDateTime>> = BehaviorSubject.createDefault(RxContainer(null))

    val endDateSubject: BehaviorSubject<RxContainer<LocalDateTime>> = BehaviorSubject.createDefault(RxContainer(null))

    /** Выбранные дни: начало и конец события; выбранный день получает текущее время суток. */
    var selectedDates: Pair<LocalDate?, LocalDate?>?
        get() = Pair(startDateSubject.getDataValue()?.toLocalDate(), endDateSubject.getDataValue()?.toLocalDate())
        set(value) {
            startDateSubject.setDataValue(value?.first?.toLocalDateTime(LocalTime.now()))
            endDateSubject.setDataValue(value?.second?.toLocalDateTime(LocalTime.now()))
        }

    val datePickerHide = BehaviorSubject.createDefault(true)

    /**
     * Коллекция, содержащая все возможные дни месяцев
     * с указанием типа дня (праздники, выходные, рабочие) для закраски ячеек в календаре.
     */
    val monthColoringData = BehaviorSubject.create<Map<LocalDate, Day>>()

    /**
     * Both subjects replay their current value, so subscribing emits (null, null) right away. The
     * second identical pair from the other subject is dropped by the outer distinctUntilChanged.
     */
    val timeChangeObservable: Observable<Pair<LocalDateTime?, LocalDateTime?>> = run {
        val isExist = startDateSubject.distinctUntilChanged { old, new ->
            old.value == new.value
        }
        isExist.mergeWith(endDateSubject.distinctUntilChanged { old, new ->
            old.value == new.value
        }).map {
            // Reads both subjects' current values rather than the emitted item, so each pair holds
            // the latest start and end together.
            Pair(startDateSubject.getDataValue(), endDateSubject.getDataValue())
        }
    }.distinctUntilChanged()

    /**
     * Not deduplicated by date: a time change within the same day still emits an equal date pair.
     */
    val dateChangeObservable = timeChangeObservable.map { it.first?.toLocalDate() to it.second?.toLocalDate() }

    val holidaysOnVacationWithDates = BehaviorSubject.create<Triple<Long, LocalDate, LocalDate>>()

    val duration = holidaysOnVacationWithDates.map { it.duration() }

    enum class Mode {

        OPEN,

        WITH_DATE,

        FROM_MONTH_OR_YEAR_VIEW
    }
}
