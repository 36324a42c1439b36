/*
 * Flattens the rooms of every loaded page into one Plain list of rows, using RoomItemMapper for
 * each room.
 */
package ru.gardetra.sbis.meeting.room_list.domain.mapper

import java.util.HashMap

import javax.inject.Inject

import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Мапер для трансформации спика переговорных в [ListData].
 */
class RoomsListMapper @Inject constructor(private val itemMapper: RoomItemMapper) : Mapper<ListResult<Room, HashMap<String, String>>> {

    /**
     * Pages are mapped in list order and rooms within each page in their own order, so rows follow
     * load order; an empty input list gives an empty Plain.
     */
    @Suppress("UNCHECKED_CAST")
    override fun map(entities: List<ListResult<Room, HashMap<String, String>>>): ListData =
        entities
            .map { it as ListResult<Room, HashMap<String, String>> }
            .flatMap { result ->
                result.result.map { itemMapper.apply(it) }
            }
            .let(::Plain)

}
