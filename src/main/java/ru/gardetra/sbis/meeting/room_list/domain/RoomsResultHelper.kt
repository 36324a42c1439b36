/*
 * Tells the list machinery how to read a room list result: paging follows only the haveMore flag,
 * never an anchor, and an empty result is treated as a stub.
 */
package ru.gardetra.sbis.meeting.room_list.domain

import java.util.HashMap

import javax.inject.Inject

import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.service.generated.ListResult

internal class RoomsResultHelper @Inject constructor() :
    ResultHelper<String, ListResult<Room, HashMap<String, String>>> {

    /**
     * Both anchors are always null, so no page is keyed by position.
     */
    override fun getAnchorForNextPage(result: ListResult<Room, HashMap<String, String>>): String? = null

    override fun getAnchorForPreviousPage(result: ListResult<Room, HashMap<String, String>>): String? = null

    override fun hasNext(result: ListResult<Room, HashMap<String, String>>): Boolean =
        result.haveMore

    override fun isEmpty(result: ListResult<Room, HashMap<String, String>>): Boolean =
        result.result.isEmpty()

    /**
     * An empty list is a stub whatever the reason it is empty.
     */
    override fun isStub(result: ListResult<Room, HashMap<String, String>>): Boolean = isEmpty(result)
}
