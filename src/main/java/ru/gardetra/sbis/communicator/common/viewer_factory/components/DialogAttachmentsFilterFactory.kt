/*
 * Builds the query filter for each page the viewer asks for, choosing an anchor attachment and a
 * query direction from the kind of update. Loads and refreshes toward either end anchor on the
 * first or last item already shown. The first page anchors on the attachment opened first and asks
 * both ways. Carousel-viewing analytics are sent only in the four cases that extend or refresh an
 * end of the list.
 */
package ru.gardetra.sbis.communicator.common.viewer_factory.components

import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.common.analytics.ThemeAnalyticsEvent
import ru.gardetra.sbis.communicator.common.viewer_factory.data.DialogAttachmentViewerArgs
import ru.gardetra.sbis.communicator.generated.DialogAttachmentsFilter
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.ViewerUpdatingDirection
import java.util.UUID

/**
 * Фабрика фильтров для постраничной загрузки вложений диалога и создания их экземпляров.
 */
internal class DialogAttachmentsFilterFactory(
    private val dialogUuid: UUID,
    private val initialAttachmentUuid: UUID
) : PaginatedSliderFilterFactory<DialogAttachmentsFilter, DialogAttachmentViewerArgs> {

    /**
     * currentList must not be empty for any direction except FIRST_PAGE, because first() and
     * last() throw NoSuchElementException on an empty list. pageSize is passed through unchanged.
     */
    override fun createFilter(
        currentList: List<DialogAttachmentViewerArgs>,
        direction: ViewerUpdatingDirection,
        pageSize: Int
    ): DialogAttachmentsFilter {
        // This is read on every call, including FIRST_PAGE and UPDATE, where nothing is sent.
        val analyticsUtil = CommunicatorCommonPlugin.communicatorCommonComponent.analyticsUtil
        val attachmentUuid: UUID
        val queryDirection: QueryDirection
        val isFirstPageQueryUpdate: Boolean

        // Each val is assigned exactly once in every branch. Adding a new ViewerUpdatingDirection
        // value therefore leaves them unassigned and stops compilation until a branch is added
        // here.
        when (direction) {
            ViewerUpdatingDirection.LOAD_NEXT -> {
                // Example: with a shown list [A, B, C], LOAD_NEXT anchors on C and asks TO_NEWER.
                attachmentUuid = currentList.last().attachmentUuid
                queryDirection = QueryDirection.TO_NEWER
                isFirstPageQueryUpdate = false
                analyticsUtil.sendAnalytics(ThemeAnalyticsEvent.ViewingAttachmentsInDialogCarousel)
            }
            ViewerUpdatingDirection.LOAD_PREVIOUS -> {
                // With the same list [A, B, C], LOAD_PREVIOUS anchors on A and asks TO_OLDER.
                attachmentUuid = currentList.first().attachmentUuid
                queryDirection = QueryDirection.TO_OLDER
                isFirstPageQueryUpdate = false
                analyticsUtil.sendAnalytics(ThemeAnalyticsEvent.ViewingAttachmentsInDialogCarousel)
            }
            ViewerUpdatingDirection.FIRST_PAGE -> {
                // This branch never reads currentList, so it works when nothing has been loaded
                // yet.
                attachmentUuid = initialAttachmentUuid
                queryDirection = QueryDirection.TO_BOTH
                isFirstPageQueryUpdate = true
            }
            ViewerUpdatingDirection.UPDATE -> {
                // UPDATE anchors on the first item but asks TO_NEWER. Like FIRST_PAGE, it marks
                // the query as a first-page update and sends no analytics.
                attachmentUuid = currentList.first().attachmentUuid
                queryDirection = QueryDirection.TO_NEWER
                isFirstPageQueryUpdate = true
            }
            ViewerUpdatingDirection.REFRESH_NEWER -> {
                // REFRESH_NEWER builds the same filter as LOAD_NEXT, and REFRESH_OLDER below
                // builds the same filter as LOAD_PREVIOUS.
                attachmentUuid = currentList.last().attachmentUuid
                queryDirection = QueryDirection.TO_NEWER
                isFirstPageQueryUpdate = false
                analyticsUtil.sendAnalytics(ThemeAnalyticsEvent.ViewingAttachmentsInDialogCarousel)
            }
            ViewerUpdatingDirection.REFRESH_OLDER -> {
                attachmentUuid = currentList.first().attachmentUuid
                queryDirection = QueryDirection.TO_OLDER
                isFirstPageQueryUpdate = false
                analyticsUtil.sendAnalytics(ThemeAnalyticsEvent.ViewingAttachmentsInDialogCarousel)
            }
        }
        // The arguments are positional: dialog, anchor attachment, direction, page size,
        // first-page flag.
        return DialogAttachmentsFilter(
            dialogUuid,
            attachmentUuid,
            queryDirection,
            pageSize,
            isFirstPageQueryUpdate
        )
    }
}
