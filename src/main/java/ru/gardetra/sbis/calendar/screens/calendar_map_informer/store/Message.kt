package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.ActivityItemDto

/**
 * Сообщения информера для изменения его стейта.
 */
internal sealed interface Message {

    /**
     * Изменился uuid персоны, в чей информер открыт.
     */
    data class PersonUuidChanged(val personUuid: UUID) : Message

    /**
     * Изменились данные о активностях.
     */
    data class ActivityItemsChanged(val activityItems: List<ActivityItemDto>) : Message
}
