/*
 * Holds one document entry of a registry list as a mutable Parcelable record, so it can be passed
 * between Android components in a Bundle or Intent. Every property except id has a default, so an
 * instance can be built from an id alone and filled in later. All properties are var and the
 * collections are mutable, so any holder of the same instance sees changes made by another.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.DocPriorityModel
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.docflow.generated.Permissions
import ru.gardetra.sbis.docflow.generated.Posting
import ru.gardetra.sbis.docflow.generated.RpAddInfo

@Parcelize
@Keep
data class RegistryRpDocument(

    var id: DocWithEventId,

    var activeEventId: Long? = null,

    var face: ArrayList<DocFace> = ArrayList(),

    var title: String? = null,

    var date: Date? = null,

    var term: Date? = null,

    var sum: RegistryDocSum? = null,

    var marks: EnumFlags<MarksFlags> = EnumFlags(0L),

    var docState: DocState = DocState.DRAFT,

    var posting: Posting? = null,

    var postingState: PassSignState? = null,

    var signingState: PassSignState? = null,

    var permissions: Permissions? = null,

    var deleted: Boolean = false,

    var isRead: Boolean = true,

    var canExecutePassage: Boolean = false,

    var hasChanges: Boolean = false,

    var phaseTitle: RegistryPhase? = null,

    var comment: RegistryComment = RegistryComment(),

    var priority: DocPriorityModel? = null,

    var addInfo: ArrayList<RpAddInfo> = ArrayList(),

    var files: ArrayList<FileInfo> = ArrayList(),

    var hasPendingGoskeyPassage: Boolean = false,

    var searchHighlights: HashMap<RegistryRpDocumentSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap(),

) : Parcelable
