/*
 * Lazily computes, once, the heights of the default attachment preview sizes.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSizes

/**
 * Heights of the default attachment preview sizes.
 */
private val AttachmentsPlugin.heights by lazy {
    with(AttachmentsPlugin) {
        // Uses the singleton component's themed context when themedAppContext is null.
        AttachmentPreviewSizes.createDefaultSizes(
            themedAppContext ?: commonSingletonComponent.get().themedContext
        ).map { it.height }
    }
}
