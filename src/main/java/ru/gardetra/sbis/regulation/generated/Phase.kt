/*
 * Holds one phase's data in a parcelable object: title, color, type, order, executor lists,
 * passage UUIDs, documents, comment and editing modes, and flags for removal, hiding and in-memory
 * state. Every property is a mutable var with a default, so an empty Phase() can be built and then
 * filled field by field.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace
import java.util.UUID

@Keep
@Parcelize
data class Phase(
    var id: Int = 0,
    var uuid: UUID? = null,
    var title: String = "",
    var color: PhaseColor = PhaseColor.BLUE,
    var icon: String? = null,
    var executorsList: ArrayList<UUID> = arrayListOf(),
    var executorsRs: ArrayList<ExecutorRecord> = arrayListOf(),
    var type: PhaseType = PhaseType.INNER,
    var order: Long = 0,
    var multiExecutor: Boolean = false,
    var multiReassignment: Boolean = false,
    var reglId: UUID? = null,
    var inMemory: Boolean = false,
    var isRemoved: Boolean = false,
    var isHidden: Boolean = false,
    var procGuid: String? = null,
    var configParams: String? = null,
    var executors: ArrayList<DocFace> = arrayListOf(),
    var passages: ArrayList<UUID> = arrayListOf(),
    var phaseDocs: ArrayList<PhaseDoc> = arrayListOf(),
    var extensionJson: String? = null,
    var commentQuery: CommentMode = CommentMode.NOT_NEEDED,
    var docEditing: DocEditingMode = DocEditingMode.NOBODY
) : Parcelable
