package ru.gardetra.sbis.meeting.data.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.meetings.generated.MeetingBase
import java.util.UUID

/** Интерфейс, который позволяет совершить действие над событием. */
interface EventActionsDelegate {
    /** Прочитать событие. */
    fun markAsRead(uuid: UUID): Completable

    /** Принять событие. */
    fun accept(base: MeetingBase): Observable<MeetingBase>

    /** Отклонить событие. */
    fun reject(base: MeetingBase): Observable<MeetingBase>
}
