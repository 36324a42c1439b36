package ru.gardetra.sbis.crud.event_controller

import io.reactivex.Single

import java.util.Date
import java.util.UUID

/** Команда создания события */
interface CreateEventObservableCommand<ENTITY> {

    /** Создать событие */
    fun create(argument: ENTITY): Single<ENTITY>

    /** Сгенерировать событие */
    fun generateEvent(uuidEvent: UUID, resourceType: UUID, datePeriodBegin: Date, datePeriodEnd: Date): Single<ENTITY>
}
