/*
 * Holds one task registry entry as a Parcelable value, so it can be passed between Android
 * components, and regroups its search matches by location through foundSubstringsToMap.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.passages.EventInfo

/**
 * Data class passed for each registry entry.
 *
 * @property folderUuid unique identifier for possible folder - parent for current task.
 */
@Parcelize
data class TaskRegistryData(
    val registryEntryUuid: UUID,
    val registryEntryCloudId: Long,
    val accentEvent: EventInfo?,
    val commentOnPassage: TaskCommentData,
    val accentFaces: List<Face>,
    val accentFaceIcon: TaskIconFace?,
    val taskDescription: String,
    val taskBlock2: String,
    val taskBlock4: String,
    val docSum: String,
    val receiptDateTime: Date,
    val deadline: Date?,
    val regulationTitle: String,
    val isUnread: Boolean,
    val foundSubstrings: List<TaskFoundSubstrings>,
    val actions: List<TaskAction>,
    val isClosedEventsBrowser: Boolean,
    val reminderEvent: EventInfo?,
    val folderUuid: UUID?
) : Parcelable {

    /** Converts [TaskFoundSubstrings] to map grouped by location */
    fun foundSubstringsToMap(): Map<TaskFoundSubstringsLocation, List<IntRange>> {
        // A mutableMapOf keeps keys in first-seen order, so locations appear in the order they
        // first occur in foundSubstrings; an empty foundSubstrings list yields an empty map.
        val result = mutableMapOf<TaskFoundSubstringsLocation, MutableList<IntRange>>()
        foundSubstrings.forEach {
            // Entries sharing a location are merged: two entries for one location with one range
            // each give that key a single list of two ranges, in entry order.
            val list = result[it.location]
            if (list != null) {
                list.addAll(it.substrings.map { range -> range.toIntRange() })
            } else {
                result.put(it.location, it.substrings.mapTo(mutableListOf()) { range -> range.toIntRange() })
            }
        }
        return result
    }
}
