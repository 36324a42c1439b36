/*
 * Implements AttachmentsDelegate by forwarding each call to both viewers given in the constructor.
 * initCatalogParams reads the folders on a MeetingBase model to choose which viewers get a
 * catalog, while the other calls apply the same setting to both viewers.
 */
package ru.gardetra.sbis.meeting.cards.base.attachments

import java.util.EnumSet

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.meeting.cards.extentions.hasAllFolders
import ru.gardetra.sbis.meeting.cards.extentions.hasAttachmentsOnly
import ru.gardetra.sbis.meeting.cards.extentions.hasRecordsOnly
import ru.gardetra.sbis.meeting.cards.extentions.hasntFolders
import ru.gardetra.sbis.meeting.common.applyFilterOnlyLeaves
import ru.gardetra.sbis.meetings.generated.MeetingBase

class EventAttachmentsDelegate(
    override val attachmentsViewer: AttachmentCardListViewer,
    override val recordsViewer: AttachmentCardListViewer,
) : AttachmentsDelegate {

    override fun attachToAndroidComponent(androidComponent: AndroidComponent) {
        attachmentsViewer.attachToAndroidComponent(androidComponent)
        recordsViewer.attachToAndroidComponent(androidComponent)
    }

    override fun initAllowedActions(actions: EnumSet<AttachmentActionType>) {
        attachmentsViewer.setAllowedActions(actions)
        recordsViewer.setAllowedActions(actions)
    }

    /**
     * The branches are tested top to bottom and only the first match runs; if none matches, no
     * viewer gets catalog params.
     */
    override fun initCatalogParams(model: MeetingBase) {
        // Показывает во вьювере только файлы из указанной папки
        fun setCatalogParams(viewer: AttachmentCardListViewer, folder: String) {
            // Each configured viewer gets the leaf-only filter, then params built from
            // model.referenceId and the folder; an empty folder string yields a null
            // cloudDataSource.
            viewer.applyFilterOnlyLeaves()
            viewer.setCatalogParams(
                DocParams(
                    referenceId = model.referenceId,
                    sbisDiskFolder = folder
                ).createDocumentParams()
            )
        }

        when {
            model.hasntFolders() -> return

            model.hasAttachmentsOnly() -> {
                setCatalogParams(attachmentsViewer, model.sbisDiskFolder)
            }

            // The !! throws NullPointerException if recordFileFolder is null when this branch is
            // taken.
            model.hasRecordsOnly() -> setCatalogParams(attachmentsViewer, model.recordFileFolder!!)

            // This is the only branch that configures recordsViewer.
            model.hasAllFolders() -> {
                setCatalogParams(attachmentsViewer, model.sbisDiskFolder)
                setCatalogParams(recordsViewer, model.recordFileFolder!!)
            }
        }
    }

    /**
     * onlyFromCache = false makes both viewers reload instead of reading only from their cache.
     */
    override fun refresh() {
        attachmentsViewer.refresh(onlyFromCache = false)
        recordsViewer.refresh(onlyFromCache = false)
    }
}
