/*
 * Picks the empty-state content for an attachment list from the stub type and the user's rights
 * for that list. An empty result is shown differently for users with no rights, readers and
 * writers. The no-network stub links its clickable details text to the caller's refresh callback.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

@Parcelize
class DefListStubFactory : AttachmentListStubFactory<DefAttachmentListParams> {

    override fun createStubContentFactory(
        currentListParams: DefAttachmentListParams?,
        stubType: StubType,
        currentRightsType: AttachmentListRightsType,
        refreshListAction: () -> Unit
    ): StubViewContent {
        // Both this when and the nested one have no else, so any new StubType or rights value must
        // get a branch here before it compiles.
        return when (stubType) {
            StubType.NO_DATA -> when (currentRightsType) {
                // With no rights, an empty list is shown as access denied rather than as "no
                // files".
                AttachmentListRightsType.EMPTY -> ImageStubContent(
                    imageType = StubViewImageType.ETC,
                    messageRes = R.string.attachments_viewer_access_denied_error_title,
                    detailsRes = R.string.attachments_viewer_access_denied_error_desc,
                )

                // Read-only users see the no-files image and message with the details set to null.
                AttachmentListRightsType.CAN_READ,
                AttachmentListRightsType.CAN_READ_PLUS -> ImageStubContent(
                    imageType = StubViewImageType.NO_FILES,
                    messageRes = StubViewCase.NO_FILES.messageRes,
                    details = null,
                )

                // Writers get the standard no-files case content unchanged.
                AttachmentListRightsType.CAN_WRITE -> StubViewCase.NO_FILES.content
            }

            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
            StubType.NO_NETWORK -> {
                // Maps the clickable details string resource to refreshListAction, so tapping that
                // text calls the refresh callback.
                StubViewCase.NO_CONNECTION.getContent(
                    mapOf(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to refreshListAction)
                )
            }

            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }
}
