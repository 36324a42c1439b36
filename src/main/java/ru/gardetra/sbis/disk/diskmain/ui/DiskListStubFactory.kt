/*
 * Picks the placeholder shown by an attachment list when it has nothing to display, from the
 * reason the list is empty and the viewer mode given at construction. The class is Parcelize, so
 * the mode is written into the parcel along with the factory. Only the no-data case looks at the
 * mode and at the rights level. The filter, network and server cases each map to a fixed stub view
 * case.
 */
package ru.gardetra.sbis.disk.diskmain.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.isWriteOrHigher
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_CONNECTION
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_FILES
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_FILTER_RESULTS
import ru.gardetra.sbis.design.stubview.StubViewCase.SERVICE_UNAVAILABLE
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.mode.DocListViewerMode
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.AddDocumentsMode
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.SelectDocumentsMode

@Parcelize
internal class DiskListStubFactory<PARAMS : AttachmentListParams>(
    private val mode: DocListViewerMode?
) : AttachmentListStubFactory<PARAMS> {

    override fun createStubContentFactory(
        attachmentListParams: PARAMS?, stubType: StubType,
        rightsType: AttachmentListRightsType,
        refreshListAction: () -> Unit
    ): StubViewContent {
        return when (stubType) {
            // With no data, select mode shows the stock no-files icon and message with no third
            // text, and add mode depends on rights. Any other mode, a null mode included, falls
            // back to the default no-files content.
            StubType.NO_DATA -> when (mode) {
                is SelectDocumentsMode -> ResourceAttributeStubContent(
                    NO_FILES.iconAttr,
                    NO_FILES.messageRes,
                    null
                )
                is AddDocumentsMode -> if (rightsType.isWriteOrHigher) {
                    // Write access or higher keeps the no-files icon but swaps in the share list
                    // title and message.
                    ResourceAttributeStubContent(
                        NO_FILES.iconAttr,
                        R.string.docview_share_empty_list_title,
                        R.string.docview_share_empty_list_message
                    )
                } else {
                    // Rights below write get a generic drawable and the no-rights texts instead of
                    // the no-files icon.
                    ResourceImageStubContent(
                        ru.gardetra.sbis.design.stubview.R.drawable.stub_view_etc,
                        R.string.docview_share_empty_list_title_not_right,
                        R.string.docview_share_empty_list_message_not_right
                    )
                }
                else -> NO_FILES.getContent()
            }
            // The remaining stub types ignore both mode and rights.
            StubType.BAD_FILTER -> NO_FILTER_RESULTS.getContent()
            StubType.NO_NETWORK -> NO_CONNECTION.getContent()
            StubType.SERVER_TROUBLE -> SERVICE_UNAVAILABLE.getContent()
        }
    }
}
