package ru.gardetra.sbis.meeting.data.interactor

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.repository.EventBaseRepository
import ru.gardetra.sbis.meeting.data.vm.base.EventCardModel
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.OnChangeIdCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор, отвечающий за работу с событием встречи
 */
interface EventCardInteractor<MODEL: EventCardModel<*>,
        REPOSITORY: EventBaseRepository> {

    /**
     * Its mapper produces MODEL from MeetingBase; map and the callback setters of
     * BaseEventCardInteractor delegate to it.
     */
    val command: EventReadCommand<MODEL>

    /**
     * BaseEventCardInteractor takes this repository and the command's repository as separate
     * arguments and never checks that they are the same object.
     */
    val repository: REPOSITORY

    /**
     * Преобразовать модель встречи для представления
     */
    fun map(entity: MeetingBase): Observable<MODEL>

    /**
     * Обновить данные по идентификатору собрания в репозитории
     * @param eventUUID - идентификатор события
     */
    fun readCached(eventUUID: UUID): Observable<MODEL>

    /**
     * Устанавливает callback на изменение идентификатора встречи
     * @param callback - обработчик события
     */
    fun setChangeIdCallback(callback: OnChangeIdCallback): Observable<Subscription>

    /**
     * Устанавливает callback на изменение встречи
     * @param callback - обработчик события
     */
    fun setMeetingChangedCallback(callback: OnMeetingChangedCallback): Observable<Subscription>

    /**
     * Устанавливает callback на возможные ошибки
     * @param callback - обработчик события
     */
    fun setMeetingErrorCallback(callback: OnMeetingErrorCallback): Observable<Subscription>
}
