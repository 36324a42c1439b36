/*
 * Each call builds a fresh attachment register model mapper in registry view mode, taken from the
 * factory that EdoTimelinePlugin holds.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin

/** Создать AttachmentRegisterModelMapper [AttachmentsViewMode.REGISTRY]. */
internal object AttachmentRegisterModelMapperProvider : () -> AttachmentRegisterModelMapper {
    override operator fun invoke(): AttachmentRegisterModelMapper {
        // invoke reads the factory through get() and does not store it, so every invocation asks
        // the factory again.
        return EdoTimelinePlugin.attachmentModelMapperFactory.get()
            .createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    }
}
