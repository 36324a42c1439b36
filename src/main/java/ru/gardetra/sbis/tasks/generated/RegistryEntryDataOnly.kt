/*
 * Holds one registry entry's data as a mutable data class: IDs, an optional accent event with its
 * faces and icon, task text blocks, sum, dates, flags, search matches and available actions. Only
 * registryEntryUuid and dateTime must be passed; every other property defaults to zero, empty,
 * null, a new object or DialogGroupType.NONE.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.EventRecord
import java.util.Date
import java.util.UUID

@Keep
data class RegistryEntryDataOnly(
    var registryEntryUuid: UUID,
    var registryEntryCloudId: Long = 0L,
    var accentEvent: EventRecord? = null,
    var commentOnPassage: CommentAndFaceOnPassage = CommentAndFaceOnPassage(),
    var accentFaces: ArrayList<DocFace> = ArrayList(),
    var accentFaceIcon: IconFace? = null,
    var taskDescription: String = "",
    var taskBlock2: String = "",
    var taskBlock4: String = "",
    var docSum: String = "",
    var dateTime: Date,
    var deadline: Date? = null,
    var regulationTitle: String = "",
    var isUnread: Boolean = false,
    var foundSubstrings: ArrayList<FoundSubstrings> = ArrayList(),
    var actions: ArrayList<ActionsOnTask> = ArrayList(),
    var isClosedEventsBrowser: Boolean = false,
    var reminderEvent: EventRecord? = null,
    var folderUuid: UUID? = null,
    var accentTitle: String = "",
    var accentIcon: AccentIcon = AccentIcon(),
    var dialogGroupType: DialogGroupType = DialogGroupType.NONE
)
