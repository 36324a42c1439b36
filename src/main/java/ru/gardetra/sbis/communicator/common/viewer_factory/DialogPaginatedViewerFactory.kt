/*
 * Supplies the paginated viewer of one dialog's attachments with an interactor that loads pages
 * and a filter factory that builds the query for each page. Both are built around the same dialog
 * UUID, so every filter and every mapped item refers to one dialog. The given first page goes only
 * to the interactor, and the UUID of the attachment opened first goes only to the filter factory.
 * Each call builds new instances, and nothing is cached here.
 */
package ru.gardetra.sbis.communicator.common.viewer_factory

import android.content.Context
import ru.gardetra.sbis.communicator.common.viewer_factory.components.DialogAttachmentsFilterFactory
import ru.gardetra.sbis.communicator.common.viewer_factory.components.DialogAttachmentsInteractor
import ru.gardetra.sbis.communicator.common.viewer_factory.components.DialogAttachmentsMapper
import ru.gardetra.sbis.communicator.common.viewer_factory.data.DialogAttachmentViewerArgs
import ru.gardetra.sbis.communicator.generated.DialogAttachment
import ru.gardetra.sbis.communicator.generated.DialogAttachmentsFilter
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import java.util.UUID

/**
 * Класс, предоставляющий компоненты для паджинации в просмотрщике вложений диалога.
 * @see PaginatedViewerComponentsFactory
 */
class DialogPaginatedViewerFactory(
    private val dialogUuid: UUID,
    private val firstPage: List<DialogAttachment>,
    private val initialAttachmentUuid: UUID
) : PaginatedViewerComponentsFactory<DialogAttachmentsFilter, DialogAttachmentViewerArgs> {

    /**
     * The mapper is bound to dialogUuid, so each loaded attachment becomes viewer args for this
     * dialog. The interactor keeps firstPage as the result to show when the initial two-way query
     * comes back empty.
     */
    override fun createInteractor(
        context: Context
    ): PaginatedSliderInteractor<DialogAttachmentsFilter, DialogAttachmentViewerArgs> =
        DialogAttachmentsInteractor(
            context,
            DialogAttachmentsMapper(dialogUuid),
            firstPage
        )

    /**
     * The context is not used. initialAttachmentUuid becomes the anchor of the first, two-way
     * query.
     */
    override fun createFilterFactory(
        @Suppress("UNUSED_PARAMETER") context: Context
    ): PaginatedSliderFilterFactory<DialogAttachmentsFilter, DialogAttachmentViewerArgs> =
        DialogAttachmentsFilterFactory(dialogUuid, initialAttachmentUuid)
}
