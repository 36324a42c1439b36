/*
 * Builds the empty-state stub content for a Disk attachment list from four inputs: the stub type,
 * the list mode passed at construction, the current list parameters and the user's rights. Stub
 * types other than NO_DATA map directly to shared StubViewCase contents. NO_DATA branches first on
 * mode; in DEFAULT mode it then checks the parameter class and search filter, and finally falls
 * back on rights through the private helper. The mode is the factory's only stored state, and the
 * factory is Parcelable.
 */
package ru.gardetra.sbis.disk.diskmain.list_component

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.isWriteOrHigher
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskQuickAccessParams

/**
 * Фабрика стабов для общего списка Дисков.
 */
@Parcelize
class DiskListStubFactory<PARAMS : AttachmentListParams>(
    private val mode: DiskListStubMode = DiskListStubMode.DEFAULT
) : AttachmentListStubFactory<PARAMS>, Parcelable {

    override fun createStubContentFactory(
        currentListParams: PARAMS?,
        stubType: StubType,
        currentRightsType: AttachmentListRightsType,
        refreshListAction: () -> Unit
    ): StubViewContent {
        return when (stubType) {
            StubType.NO_DATA -> when (mode) {
                DiskListStubMode.DEFAULT -> {
                    // When params are null or not DiskListParams, this block is skipped and
                    // control falls through to the generic no-files stub below. Otherwise the
                    // inner return exits the whole function.
                    if (currentListParams is DiskListParams) {
                        return when {
                            // The search filter is checked first, so a quick-access list with an
                            // active search shows no-search-results rather than the quick-access
                            // empty text.
                            currentListParams.searchFilter != null -> StubViewCase.NO_SEARCH_RESULTS.getContent()
                            currentListParams is DiskQuickAccessParams -> ImageStubContent(
                                StubViewImageType.NO_FILES,
                                R.string.docview_quick_access_empty_list_title,
                                R.string.docview_quick_access_empty_list_message
                            )
                            else -> createStubByRights(currentRightsType)
                        }
                    }
                    // Reached only when the params are null or are not DiskListParams.
                    StubViewCase.NO_FILES.getContent()
                }
                // Users with write rights or higher get the no-files image with share texts.
                // Anyone else gets the ETC image with the no-rights share texts.
                DiskListStubMode.SHARE -> if (currentRightsType.isWriteOrHigher) {
                    ImageStubContent(
                        StubViewCase.NO_FILES.imageType,
                        R.string.docview_share_empty_list_title,
                        R.string.docview_share_empty_list_message
                    )
                } else {
                    ImageStubContent(
                        StubViewImageType.ETC,
                        R.string.docview_share_empty_list_title_not_right,
                        R.string.docview_share_empty_list_message_not_right
                    )
                }
                DiskListStubMode.SELECT,
                DiskListStubMode.MOVE -> StubViewCase.NO_FILES.run {
                    // SELECT and MOVE reuse the no-files image and message but pass null for the
                    // second text.
                    ImageStubContent(imageType, messageRes, null)
                }
            }
            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.getContent()
            // The map pairs the clickable details string resource with refreshListAction, so that
            // text is bound to reloading the list.
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.getContent(
                mapOf(
                    ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to
                        refreshListAction
                )
            )
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.getContent()
        }
    }

    /**
     * For DEFAULT-mode lists, this picks the stub from rights alone. CAN_WRITE gets the full
     * no-files content, the read variants keep the no-files image and message without a second
     * text, and EMPTY gets the ETC image with the access-denied title.
     */
    private fun createStubByRights(rights: AttachmentListRightsType): StubViewContent {
        return when (rights) {
            AttachmentListRightsType.CAN_WRITE -> StubViewCase.NO_FILES.getContent()
            AttachmentListRightsType.CAN_READ,
            AttachmentListRightsType.CAN_READ_PLUS
            -> ImageStubContent(
                StubViewImageType.NO_FILES,
                StubViewCase.NO_FILES.messageRes,
                null
            )
            AttachmentListRightsType.EMPTY -> ImageStubContent(
                StubViewImageType.ETC,
                R.string.docview_access_denied_error_title,
                R.string.docview_share_empty_list_message_not_right
            )
        }
    }
}
