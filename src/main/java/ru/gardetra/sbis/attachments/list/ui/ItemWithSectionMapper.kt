/*
 * Adapts AttachmentVMMapper to a plain function that turns any attachment object into an
 * ItemWithSection, copying the mapped section and item.
 */
package ru.gardetra.sbis.attachments.list.ui

import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.crud3.ItemWithSection

internal class ItemWithSectionMapper (
    private val vmMapper: AttachmentVMMapper<Any?>
) : Function1<Any?, ItemWithSection<*>> {

    override operator fun invoke(attachment: Any?): ItemWithSection<*> {
        val item = vmMapper.map(attachment)
        return ItemWithSection(item.section, item.item)
    }
}
