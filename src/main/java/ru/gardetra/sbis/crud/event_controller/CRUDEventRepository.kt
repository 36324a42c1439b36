/*
 * Extends CRUDRepository with creating an entity and generating one from owner and parent UUIDs
 * and a start and end date.
 */
package ru.gardetra.sbis.crud.event_controller

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository

interface CRUDEventRepository<ENTITY>: CRUDRepository<ENTITY> {
    /**
     * Marks create as throwing SbisException so Java callers must handle it, since Kotlin has no
     * checked exceptions.
     */
    @Throws(SbisException::class)
    fun create(entity: ENTITY): ENTITY
    fun generateEvent(ownerUuid: UUID, parentUuid: UUID, startDate: Date, endDate: Date): ENTITY
}
