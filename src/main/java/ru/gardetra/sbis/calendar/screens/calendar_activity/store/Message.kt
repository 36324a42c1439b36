/*
 * State-change messages, each carrying one replaced piece of state: the item list, the loading
 * flag or the stub type.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.store

import ru.gardetra.sbis.calendar.screens.calendar_activity.data.ActivityStubViewType
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2

internal sealed interface Message {
    data class ActivityItemsChanged(val activityItems: List<CalendarActivityItemCell2>) : Message

    data class LoadingStateChanged(val isLoading: Boolean) : Message

    /**
     * stubType is nullable, so this message can also carry the absence of a stub.
     */
    data class StubChanged(val stubType: ActivityStubViewType?) : Message
}
