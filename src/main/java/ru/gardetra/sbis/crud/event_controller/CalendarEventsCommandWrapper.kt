package ru.gardetra.sbis.crud.event_controller

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GeoInfo
import ru.gardetra.sbis.calendar.generated.GetDocumentResult
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обертка для команд работы с CRUD контроллером событий
 */
interface CalendarEventsCommandWrapper {
    /**
     * Возвращает экземпляр репозитория для запроса данных[CalendarEventsRepository].
     */
    val repository: CalendarEventsRepository

    /**
     * Возвращает эвент завершения действий с событием.
     */
    fun eventActionComplete(): Single<EventController.EventActionCompleteEvent>

    /**
     * Возвращает правила создания событий для первого экрана создания события.
     *
     * @param personUuid Идентификатор персоны.
     * @return Правила создания событий.
     */
    fun eventCreationRegulationsForFirstScreen(personUuid: UUID): Observable<HashMap<EventType, EventRegulations>>

    /**
     * Возвращает эвент изменения правил создания событий.
     */
    fun eventCreationRegulationsUpdated(): Single<EventController.EventCreationRegulationsUpdatedEvent>

    /**
     * Возвращает правила создания событий для персоны.
     */
    fun getEventCreationRegulations(personUuid: UUID): Single<ArrayList<EventRegulations>>

    /**
     * Возвращает доступное время уведомлений.
     */
    fun getAvailableNotificationTime(): Single<ArrayList<Long>>

    /**
     * Возвращает колбек завершения действий над событием по его идентификатору.
     *
     * @param eventUuid идентификатор события
     * @return нотификация о завершении действий с событием
     */
    fun eventActionCompleteCallback(eventUuid: UUID?): Observable<EventActionComplete>

    /**
     * Возвращает сетку календаря по умолчанию для персоны.
     *
     * @param personUuid идентификатор персоны
     * @param gridType   тип грида
     * @return [Grid]
     */
    fun getDefaultEventsGrid(personUuid: UUID, gridType: GridType): Observable<Grid>

    /**
     * Возвращает опции настройки, определяющие действие с событием.
     *
     * @param eventType тип события.
     * @return Опции настройки, определяющие действие с событием.
     */
    fun getInputOptions(eventType: EventType): Observable<HashMap<InputOptionType, ArrayList<InputOption>>>

    /**
     * Возвращает опции настройки, определяющие действие с событием.
     *
     * @param eventType тип события.
     * @return Опции настройки, определяющие действие с событием.
     */
    suspend fun getInputOptionsSuspend(eventType: EventType): Map<InputOptionType, ArrayList<InputOption>>?

    /**
     * Возвращает событие по его id записи в read-промежуточном хранилище.
     *
     * @param workId id записи документа в read-промежуточном хранилище.
     * @return событие с заданным id.
     */
    fun getEventByWorkId(workId: Long): EventDto?

    /**
     * Возвращает uuid документа по идентификатору его записи.
     *
     * @param docId id записи документа.
     * @return uuid документа.
     */
    fun getDocUuidByDocId(docId: Long): Observable<UUID>

    /**
     * Возвращает колбек обновления сетки.
     *
     * @param callback [EventController.DefaultGridUpdatedCallback]
     */
    fun subscribeToGridUpdate(callback: EventController.DefaultGridUpdatedCallback): Observable<Subscription>

    /**
     * Возвращает значение продолжительности отпуска.
     *
     * @param personUuid идентификатор сотрудника
     * @param startDate  дата начала отпуска
     * @param endDate    дата окончания отпуска
     * @return продолжительность отпуска
     */
    fun getVacationDuration(personUuid: UUID, startDate: Date, endDate: Date): Observable<Long>

    /**
     * Возвращает координаты по строке адреса
     */
    fun getCoordinatesSync(address: String): GeoInfo?

    /**
     * Возвращает адрес по координатам
     */
    fun getGeolocationSync(latitude: Double, longitude: Double): String

    /**
     * Возвращает время начала нового события.
     *
     * @param date         дата события
     * @param personUUID   идентификатор персоны
     * @param calendarUUID идентификатор сетки на наложение
     * @return время начала события
     */
    fun getNewEventStartTime(date: Date, personUUID: UUID, calendarUUID: UUID): Single<Long>

    /**
     * Возвращает время начала нового события.
     *
     * @param date дата события
     * @return время начала события
     */
    fun getNewEventStartTime(date: Date): Single<Long>

    /**
     * Подписка на завершение обновления данных в фасаде.
     *
     * @param callback [EventController.EventReadCompleteCallback]
     * @return [Subscription]
     */
    fun setReadDataRefreshCallBack(callback: EventController.EventReadCompleteCallback): Observable<Subscription>

    /**
     * Возвращает документ по его uuid.
     */
    fun getDocumentByDocUuid(documentId: UUID): Single<GetDocumentResult>
}
