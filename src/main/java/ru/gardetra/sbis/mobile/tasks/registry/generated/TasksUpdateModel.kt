/*
 * Carries three DocId lists for an update call, marking items deleted, read and unread, each
 * defaulting to an empty list.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

@Keep
data class TasksUpdateModel(
        var makeDeleted: ArrayList<DocId> = ArrayList(),
        var makeRead: ArrayList<DocId> = ArrayList(),
        var makeUnread: ArrayList<DocId> = ArrayList()
)
