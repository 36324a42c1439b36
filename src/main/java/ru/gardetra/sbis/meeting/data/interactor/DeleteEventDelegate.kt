package ru.gardetra.sbis.meeting.data.interactor

import io.reactivex.Completable
import java.util.UUID

/** Интерфейс, который позволяет удалить событие. */
interface DeleteEventDelegate {
    /** Удалить событие. */
    fun delete(uuid: UUID): Completable
}
