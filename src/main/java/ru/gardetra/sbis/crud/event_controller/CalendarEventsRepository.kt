package ru.gardetra.sbis.crud.event_controller

import androidx.annotation.WorkerThread
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GeoInfo
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType
import ru.gardetra.sbis.calendar.generated.IntersectionResolveType
import ru.gardetra.sbis.calendar.generated.ScheduleChangeCode
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий для работы с сущностью событий.
 */
interface CalendarEventsRepository {

    //region Event management

    /** Создание событий. @see [EventController.create]. */
    fun create(
        event: EventDto,
        intersectionResolveType: IntersectionResolveType? = null
    ): EventDto

    /** Чтение событий. @see [EventController.read]. */
    fun read(id: UUID): EventDto?

    /**Редактирование событий. @see [EventController.update]. */
    fun update(
        event: EventDto,
        updateAll: Boolean = false,
        intersectionResolveType: IntersectionResolveType? = null
    ): EventDto

    /** Удаление событий. @see [EventController.delete]. */
    fun delete(
        eventUuid: UUID,
        deleteAll: Boolean = false
    ): Boolean

    /**
     * Subscribes the callback to the controller's read-complete event, despite the "data
     * refreshed" name. The returned Subscription is the caller's handle to that link.
     */
    fun subscribeDataRefreshedEvent(callback: EventController.EventReadCompleteCallback): Subscription

    /**
     * Returns the controller's event object as is. Nothing is subscribed here; callers attach
     * their own handlers to it.
     */
    fun eventActionComplete(): EventController.EventActionCompleteEvent

    /**
     * @return параметры создания событий для сотрудника
     */
    fun getEventCreationRegulations(personUuid: UUID): ArrayList<EventRegulations>

    /** Событие обновления параметров создания событий. */
    fun eventCreationRegulationsUpdated(): EventController.EventCreationRegulationsUpdatedEvent

    /** Установка выходного дня. [EventController.workTimeScheduleSetHoliday]. */
    fun setDayOff(
        personUuid: UUID,
        date: Date,
        chainId: Long?
    ): ScheduleChangeCode

    /** Список доступных настроек уведомлений. @see [EventController.availableNotificationTime]. */
    fun getAvailableNotificationTime(): ArrayList<Long>

    /** Генерация события с заданными параметрами, @see [EventController.generateEvent]. */
    fun generateEvent(personUuid: UUID, calendarUuid: UUID, timeStart: Date, timeEnd: Date): EventDto

    /** Возвращает id события по id документа, @see [EventController.getDocUuidByDocId]. */
    @Throws(SbisException::class)
    fun getDocUuidByDocId(docId: Long): UUID

    /**
     * Загрузка документа во внутреннюю базу
     */
    fun getDocumentByUuid(documentUuid: UUID)

    /**
     * Возвращает записанный в базу документ
     */
    fun getDocumentByUuidCompleted(): EventController.GetDocumentByUuidCompletedEvent

    /** Параметры создания событий и смен графика на дату. */
    fun getEventAndScheduleShiftCreationRegulations(
        personUuid: UUID,
        date: Date,
        chainId: Long?
    ): ArrayList<EventRegulations>

    /**
     * Получить время начала нового события для даты [date]
     */
    fun getNewEventStartTime(date: Date): Long

    /**
     * Same as the date-only overload, but the employee and calendar are also passed to the
     * controller, so the start time is requested for that person and calendar.
     */
    fun getNewEventStartTime(
        date: Date,
        personUuid: UUID,
        calendarUuid: UUID
    ): Long

    /**
     * Получить продолжительность отпуска
     */
    fun getVacationDuration(
        personUuid: UUID,
        startDate: Date,
        endDate: Date
    ): Long

    /**
     * Отметить ошибку синхронизации как просмотренную.
     * @param eventUUID id события
     */
    @WorkerThread
    fun markEventSyncErrorAsReviewed(eventUUID: UUID): String

    /** Прочитать событие через его work_id */
    @Deprecated("Для чтение события и обновления его с веба используйте обычный read")
    fun readEventByWorkId(workId: Long): EventDto?

    /**
     * Установить рабочие смены для сотрудника
     *
     * @param personUuid sUuid сотрудника
     * @param dateStart начало рабочей смены
     * @param dateEnd конец рабочей смены
     */
    fun setWorkday(
        personUuid: UUID,
        dateStart: Date,
        dateEnd: Date,
        chainId: Long?
    ): ScheduleChangeCode

    /**
     * Получение событий рабочего времени для разрешения пересечений
     *
     * @param personUuid sUuid сотрудника
     * @return список событий
     */
    @WorkerThread
    suspend fun getEventsForIntersectionResolve(personUuid: UUID): List<EventDto>?

    /**
     * Определить координаты по адресу.
     * @param address полный адрес места
     */
    fun getCoordinatesSync(address: String): GeoInfo?

    /**
     * Определить расположение по координатам.
     * @param latitude широта
     * @param longitude долгота
     * @return полный адрес
     */
    fun getGeolocationSync(latitude: Double, longitude: Double): String

    /**
     * Default grid of the given type for the employee, read directly from the controller's
     * getDefaultGrid.
     */
    fun getDefaultEventsGrid(personUuid: UUID, gridType: GridType): Grid

    /**
     * getDefaultEventsGrid gives the current grid. This callback is attached to the controller's
     * default-grid-updated event, and the returned Subscription is the caller's handle to it.
     */
    fun subscribeToGridUpdate(callback: EventController.DefaultGridUpdatedCallback): Subscription

    /**
     * Получить опции ввода для события
     *
     * @param eventType тип события
     * @return карта, на которой ключ - тип опции, значение - список доступных опций
     */
    fun getInputOptions(eventType: EventType): HashMap<InputOptionType, ArrayList<InputOption>>

    /**
     * setDayOff and setWorkday return only a ScheduleChangeCode. This returns the controller's
     * schedule-change event object itself, with no subscription made.
     */
    fun workTimeScheduleChange(): EventController.WorkTimeScheduleChangeEvent

    /**
     * Получить плановое событие мероприятие
     */
    fun readPlanned(plannedEventId: Long, date: Date): EventDto?

    /**
     * Чтение материализованного события
     */
    fun readMaterialized(eventUuid: UUID, workId: Long?): EventDto?
}
