/*
 * Wraps a collection decorator as a placeholder item in the vertical attachment tile list, holding
 * no display data beyond the decorator itself.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list.item.tile

import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.AttachmentVerticalItemVM
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вьюмодель заглушки для тайловой плиточки.
 */
internal class DiskTileStubItemVM(
    val model: DiskCollectionDecorator
) : AttachmentVerticalItemVM, ComparableItem<DiskTileStubItemVM> {

    /**
     * Two stubs count as the same item when their decorators share an id.
     */
    override fun areTheSame(otherItem: DiskTileStubItemVM): Boolean = model.id == otherItem.model.id
}
