package ru.gardetra.sbis.disk.diskmain.list_component.model

import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Элемент-орнамент списка документов с выносным действием в виде кнопки.
 */
@Parcelize
internal data class DiskCollectionDecorator(
    val id: UUID,
    val type: DiskCollectionDecoratorType,
    val isTile: Boolean,
) : DiskCollectionItem
