/*
 * Mutable data holder with defaults: a not-found flag, a UUID-to-UUID-list map, a StubType of
 * NONE, and dialog groups.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class ListResultForTaskCardsInfo(
    var isAnchorNotFound: Boolean = false,
    var anchorTaskAddedTasksMap: HashMap<UUID, ArrayList<UUID>> = HashMap(),
    var stubType: StubType = StubType.NONE,
    var dialogGroups: ArrayList<DialogGroupModel> = ArrayList<DialogGroupModel>()
)
