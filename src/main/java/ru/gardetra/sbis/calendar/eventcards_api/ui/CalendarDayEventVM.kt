package ru.gardetra.sbis.calendar.eventcards_api.ui

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.calendar.eventcards.ui.ShowCalendarEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.OpenEvent

/**
 * Текущая модель для фрагмента.
 */
class CalendarDayEventVM : ViewModel() {

    /**
     * Kept only for the wide-layout list below, where it is compared against eventType.
     */
    private companion object {
        @Deprecated(message = "")
        const val EXPENSE_REPORT_TYPE = "АвансОтчет"
    }

    /**
     * Use case, объект в который была передана вся информация при запуске.
     */
    lateinit var useCase: CalendarDayEventCardArg

    /**
     * Текущий тип события.
     */
    var eventType: String = ""

    /**
     * Показывать ли в свернутой червоной плашке.
     */
    val eventInMovablePanel: Boolean
        get() = when (eventType) {
            // все события которые вызываются с uuid заявки в свернутой плашке только по uuid заявки
            in listOf(
                "FACT_VACATION",
                "FACT_VACATION_WITHOUT_PAY",
                "FACT_VACATION_MOBILIZATION"
            ) -> useCase is OpenEvent.ByUuid
            in listOf( // все события которые вызываются с uuid плана только по uuid плана в свернутой плашке
                "PLAN_VACATION",
                "PLAN_VACATION_ON_DELETION",
                "PLAN_VACATION_ON_AGREEMENT"
            ) -> useCase is OpenEvent.ByWorkId

            else -> false
        }

    /**
     * Открывается ли карточка в широком экране или в двух колонном.
     */
    val isWideLayoutEvent: Boolean
        get() = listOf(
            "PLAN_VACATION_ON_AGREEMENT",
            "PLAN_VACATION",
            "PLAN_VACATION_ON_DELETION",
            "FACT_VACATION",
            "FACT_VACATION_WITHOUT_PAY",
            "FACT_VACATION_MOBILIZATION",
            "SICK_LEAVE",
            "TIME_OFF",
            "BUSINESS_TRIP_NEW",
            "BUSINESS_TRIP_CORRECTION",
            EXPENSE_REPORT_TYPE
        ).contains(eventType)

    /**
     * Cleared in reset(), so the ViewModel holds no delegate once it is cleared.
     */
    internal var delegate: ShowCalendarEvent? = null

    /**
     * Public, so callers can clear the model directly. The delegate is dropped before the base
     * cleanup runs.
     */
    public override fun onCleared() {
        reset()
        super.onCleared()
    }

    /**
     * Устанавливаем все в изначальное состояние.
     */
    fun reset() {
        delegate = null
    }

    /**
     * Обрабатываем use case.
     */
    fun setup(useCase: CalendarDayEventCardArg) {
        // Must be assigned first: eventInMovablePanel reads the lateinit useCase and throws if it
        // is read before setup.
        this.useCase = useCase
        // A created vacation is always typed FACT_VACATION. Opened events take their type from the
        // arg. Any arg not listed here is treated as USUAL.
        val eventType: String = when (useCase) {
            //Создаться событие можно как для плана так и для факта, их тогда не различить
            is CalendarDayEventCardArg.CreateEvent.Vacation -> "FACT_VACATION"
            is CalendarDayEventCardArg.CreateEvent.SickLeave -> "SICK_LEAVE"
            is CalendarDayEventCardArg.CreateEvent.TimeOff -> "TIME_OFF"
            is CalendarDayEventCardArg.CreateEvent.SimpleEvent -> "USUAL"
            is CalendarDayEventCardArg.CreateEvent.Lunch -> "LUNCH"
            is CalendarDayEventCardArg.CreateEvent.BusinessTrip -> "BUSINESS_TRIP_NEW"
            is CalendarDayEventCardArg.CreateEvent.BusinessTripCorrection -> "BUSINESS_TRIP_CORRECTION"
            is CalendarDayEventCardArg.CreateEvent.Meeting -> "MEETING"
            is CalendarDayEventCardArg.CreateEvent.OffsiteWork -> "OFFSITE_WORK"
            is OpenEvent.ByUuid -> useCase.eventType
            is OpenEvent.ByWorkId -> useCase.eventType
            is OpenEvent.BySaleId -> "BEAUTY_ORDER"
            else -> "USUAL"
        }
        // The panel and layout flags are recomputed from this value on every read, so changing it
        // changes both.
        this.eventType = eventType
    }
}
