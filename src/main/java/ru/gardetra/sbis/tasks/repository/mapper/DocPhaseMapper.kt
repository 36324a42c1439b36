/*
 * Builds a DocPhase from a DocPhasesRecord by handing each nested part to its own mapper: phase
 * info, event, passage color, attachments, messages and the optional approval author.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.task_common.data.DocPhase
import ru.gardetra.sbis.task_common.data.DocPhaseIcon
import ru.gardetra.sbis.tasks.generated.DocPhasesRecord

class DocPhaseMapper : Function<DocPhasesRecord, DocPhase> {
    override fun apply(docPhasesRecord: DocPhasesRecord): DocPhase {
        val phaseRrecord = docPhasesRecord.phaseInfo
        val eventRecord = docPhasesRecord.event
        // Attachments are mapped with the "СлужЗап" doc type and ignoreSignMark set, so their sign
        // fields come out false and zero. approvalAuthor stays null when the record has none. The
        // icon is looked up by the generated enum's ordinal, so it depends on both enums declaring
        // their constants in the same order.
        return DocPhase(
            phase = PhaseMapper().apply(phaseRrecord),
            event = EventMapper().apply(eventRecord),
            phaseGroupId = docPhasesRecord.phaseGroupId,
            attachs = DelegateListMapper(FileInfoMapper("СлужЗап", true)).apply(
                docPhasesRecord.attachList
            ),
            passageName = docPhasesRecord.passageName,
            color = DocumentPhaseColorMapper().apply(docPhasesRecord.passageColor),
            messages = DelegateListMapper(DocMessageMapper()).apply(docPhasesRecord.messages),
            approvalAuthor = docPhasesRecord.approvalAuthor?.let { FaceMapper().apply(it) },
            approvalComment = docPhasesRecord.approvalComment,
            approvalResult = docPhasesRecord.approvalResult,
            icon = DocPhaseIcon.valueOf(docPhasesRecord.icon.ordinal)
        )
    }
}
