/*
 * Gives attachment list viewers a one-call way to restrict the list with a tree-kind filter.
 */
package ru.gardetra.sbis.meeting.common

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer

private const val AttachmentFilterOnlyLeaves = "Только листья"

private const val AttachmentsFilterTypeTree = "ВидДерева"

/**
 * Sets the viewer's applied filter params to a single-entry map, with AttachmentsFilterTypeTree as
 * the key and the AttachmentFilterOnlyLeaves string as its value.
 */
internal fun AttachmentListViewer.applyFilterOnlyLeaves() {
    setAppliedFilterParams(
        AppliedFilterParams(
            params = mapOf(
                AttachmentsFilterTypeTree to AppliedFilterParam.String(
                    AttachmentFilterOnlyLeaves
                )
            )
        )
    )
}
