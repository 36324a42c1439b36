/*
 * Turns a slider page request into an AttachmentViewerSliderCollection over the attachment list
 * described by listParams. createCollection() maps the slider direction to the service
 * DirectionType and derives an optional AttachAnchor from the opened attachment. It then packs the
 * direction, anchor and page size into a Pagination. The collection provider is wrapped in lazy,
 * so AttachmentsCollectionProvider.instance() is not called until the collection first reads it.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.AttachAnchor
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderDirection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика коллекции вложений списка [listParams] для слайдера просмотра.
 */
@Parcelize
internal class AttachmentViewerSliderCollectionFactory(
    private val mapper: AttachmentViewerArgsMapper,
    private val listParams: DefAttachmentListParams
) : ViewerSliderCollectionFactory {

    override fun createCollection(
        anchor: ViewerArgs?,
        itemsOnPage: Long,
        direction: ViewerSliderDirection
    ): ViewerSliderCollection {
        // The when is used as a value, so it must cover every ViewerSliderDirection; each of the
        // three maps to exactly one service direction.
        val requestDirection = when (direction) {
            ViewerSliderDirection.FORWARD -> DirectionType.FORWARD
            ViewerSliderDirection.BACKWARD -> DirectionType.BACKWARD
            ViewerSliderDirection.BOTH_WAY -> DirectionType.BOTHWAY
        }
        // The anchor is the local id of the opened attachment; 0 counts as absent.
        val localId = (anchor as? RegularAttachmentViewerArgs)?.attachmentParams?.attachmentId?.localId
        // Example: args for an attachment with localId 42 give AttachAnchor(42). A localId of 0, a
        // null id, or args of another ViewerArgs type give a null anchor, so pagination starts
        // without one.
        val attachAnchor = localId?.takeIf { it != 0L }?.let(::AttachAnchor)
        // mapper and listParams pass through unchanged, and itemsOnPage goes into Pagination as
        // given, with no range check.
        return AttachmentViewerSliderCollection(
            lazy { AttachmentsCollectionProvider.instance() },
            mapper,
            listParams,
            Pagination(attachAnchor, requestDirection, itemsOnPage)
        )
    }
}
