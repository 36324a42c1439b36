package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui

import androidx.fragment.app.Fragment

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStore
import ru.gardetra.sbis.calendar.events.create_event_common.CreateEventContainerHoodParams
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Навигация экрана создания события
 */
interface CalendarCreateEventMviRouter : Router<Fragment> {

    /**
     * показ экрана создания события с предзаполнением полей
     */
    fun showEventCreationScreen2(
        label: CalendarCreateEventMviStore.Label.CreateEvent
    )

    /**
     * Показать выставление периода
     * @param startTime Время начала
     * @param endTime Время окончания
     */
    fun showPeriodPicker(startTime: LocalDateTime, endTime: LocalDateTime)

    /**
     * Открыть создание отчета.
     */
    fun createReport()

    /**
     * Открыть фильтр по сотрудникам.
     * @param departmentUuid подразделение
     * @param departmentOrgType тип организации
     * @param fromDate начало временного периода
     * @param toDate конечное время периода
     * @param ownerUUID для кого строить занятость
     * @param hoodParams Шторки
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
     * Показать меню созданий события
     */
    fun showAddEventMenu(
        calendarEventOptions: List<EventChildFragmentDataItem>,
        markedEventType: EventType? = null,
        hoodParams: CreateEventContainerHoodParams? = null
    )

    /**
     * Позволяет закрыть шторку хоста для создания события
     */
    fun closeCreateEventHostDialog()

    /**
     * Показать ошибку отсутствия прав на фильтр по сотрудникам
     */
    fun showEmployeeRightsError()

    /**
     * Показать информер ошибки с текстом [message].
     */
    fun showErrorInformer(message: PlatformSbisString)
}

/**
 * Ключ для возврата результата
 */
const val PERIOD_SELECTION_RESULT_KEY: String = "create_event_period_selection_result_key"
