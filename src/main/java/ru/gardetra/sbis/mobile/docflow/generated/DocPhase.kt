/*
 * Holds one document phase as a mutable record: the phase and its event, the executors, files and
 * messages, the approval author, comment, result and files, and display and signing flags. Every
 * property has a default, so an instance can be built empty and filled in field by field.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.PhaseColor

@Keep
data class DocPhase(
    var phaseInfo: Phase = Phase(),
    var event: EventRecord? = null,
    var phaseGroupId: Long? = null,
    var executors: ArrayList<DocFace> = arrayListOf(),
    var factExecutorFace: DocFace? = null,
    var files: ArrayList<FileInfoViewModel> = arrayListOf(),
    var passageName: String = "",
    var passageColor: PhaseColor = PhaseColor.BLUE,
    var isReassignment: Boolean = false,
    var messages: ArrayList<DocMessage> = arrayListOf(),
    var approvalAuthor: DocFace? = null,
    var approvalComment: String? = null,
    var approvalResult: Boolean? = null,
    var approvalFiles: ArrayList<FileInfoViewModel> = arrayListOf(),
    var icon: DocPhasesIcon = DocPhasesIcon.NO_ICON,
    var linearPass: Boolean? = null,
    var returning: Boolean? = null,
    var isMassEvent: Boolean = false,
    var eventCloudId: Long? = null,
    var passageId: Long? = null,
    var executorsCount: Int? = null,
    var needHideInfo: Boolean = false,
    var signType: SignType = SignType.NOT_SIGNED
)
