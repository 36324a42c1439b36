/*
 * Adapts AttachmentCardFileMapper to the AttachmentVMMapper contract by pairing each mapped file
 * item with a fixed section. Folders are rejected, so callers must filter them out before mapping.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.ItemWithSection
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.attachmentBaseSectionOptions
import ru.gardetra.sbis.list.view.section.SectionOptions

internal class AttachmentCardItemMapper(
    private val fileMapper: AttachmentCardFileMapper,
    private val section: SectionOptions = attachmentBaseSectionOptions,
    private val clickHandler: AttachmentClickHandler,
    private val stateProvider: AttachmentStateProvider
) : AttachmentVMMapper<AttachmentModel> {

    override fun map(model: AttachmentModel): ItemWithSection =
        with(model) {
            // Throws IllegalArgumentException for a folder model, and the message names the
            // model's runtime class.
            require(!isFolder()) { "Unsupported model: ${model::class.java}." }
            // Every item gets the same section options, attachmentBaseSectionOptions by default,
            // and the handler and provider given to this mapper.
            ItemWithSection(
                fileMapper.map(model, clickHandler, stateProvider),
                section
            )
        }
}
