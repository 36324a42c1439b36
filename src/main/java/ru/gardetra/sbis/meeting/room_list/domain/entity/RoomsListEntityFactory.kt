/*
 * Creates RoomsListEntity instances through a javax.inject Provider and passes each page of server
 * data to an entity's update.
 */
package ru.gardetra.sbis.meeting.room_list.domain.entity

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.meetings.generated.RoomFilter
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Фабрика для генерации [RoomsListEntity].
 */
class RoomsListEntityFactory @Inject constructor(
    private val entityProvider: Provider<RoomsListEntity>
) : EntityFactory<RoomsListEntity, ListResult<Room, HashMap<String, String>>> {

    override fun createEntity(): RoomsListEntity = entityProvider.get()

    override fun updateEntityWithData(
        page: Int,
        entity: RoomsListEntity,
        serviceResult: ListResult<Room, HashMap<String, String>>
    ) {
        // The page index and result are passed unchanged; the entity stores them in its
        // pagingEntity.
        entity.update(page, serviceResult)
    }

}
