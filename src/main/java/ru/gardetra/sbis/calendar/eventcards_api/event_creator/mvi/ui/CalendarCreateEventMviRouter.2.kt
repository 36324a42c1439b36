package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui

import java.util.Date
import java.util.UUID
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventContainerHoodParams
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Роутер для формы создания события календаря
 *
 */
interface CalendarCreateEventMviRouter {

    /**
     * Dismisses the create-event host dialog if one is shown; otherwise it does nothing, so it is
     * safe to call repeatedly.
     */
    fun closeCreateEventHostDialog()

    /**
     * Closes the host and opens the report screen, but only when a report activity intent is
     * available. Without one nothing happens and the host stays open.
     */
    fun createReport()

    /**
     * Покажем меню событий
     * @param calendarEventOptions опции формы
     * @param markedEventType отмеченный тип
     * @param hoodParams параметры хода
     */
    fun showAddEventMenu(
        calendarEventOptions: List<EventChildFragmentDataItem>,
        markedEventType: EventType? = null,
        hoodParams: CreateEventContainerHoodParams? = null
    )

    /**
     * Покажем фрагмент фильтра сотрудников
     * @param departmentUuid идентификатор подразделения, если есть
     * @param departmentOrgType тип организации, если есть
     * @param fromDate начальная дата периода, если есть
     * @param toDate конечная дата периода, если есть
     * @param ownerUUID уникальный идентификатор владельца календаря
     * @param hoodParams параметры хода.
     */
    fun showEmployeeFilterScreen(
        departmentUuid: UUID?,
        departmentOrgType: CalendarOrgTypeFilter?,
        fromDate: Date?,
        toDate: Date?,
        ownerUUID: UUID,
        hoodParams: CreateEventContainerHoodParams? = null
    )

    /**
     * Покажем ошибку доступа к сотрудникам
     */
    fun showEmployeeRightsError()

    /**
     * Покажем информер ошибки
     * @param message сообщение
     */
    fun showErrorInformer(message: PlatformSbisString)

    /**
     * Покажем экран создания события
     * @param label действие
     */
    fun showEventCreationScreen2(label: CalendarCreateEventMviStore.Label.CreateEvent)

    /**
     * Показываем выбор периода времени
     * @param startTime начальное время
     * @param endTime конечное время
     */
    fun showPeriodPicker(
        startTime: LocalDateTime,
        endTime: LocalDateTime
    )
}

/**
 * Ключ для возврата результата
 */
const val PERIOD_SELECTION_RESULT_KEY: String = "create_event_period_selection_result_key"
