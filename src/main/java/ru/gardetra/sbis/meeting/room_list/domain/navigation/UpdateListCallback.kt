package ru.gardetra.sbis.meeting.room_list.domain.navigation

import ru.gardetra.sbis.meeting.room_list.data.ParentRoomVM

/**
 * Данные навигации.
 *
 * @param parent кликнутая комната
 */
data class UpdateListCallback(
    val parent: ParentRoomVM?
)
