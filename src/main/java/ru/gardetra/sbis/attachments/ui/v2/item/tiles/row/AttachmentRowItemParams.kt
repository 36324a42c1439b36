package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemColoredCover
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescription

/**
 * Параметры плоского элемента аттача.
 * Нужны, чтобы настроить внешний вид новой карточки динамически.
 *
 * @property coloredCover Отображать элемент как цветную обложку
 * @property description Параметры описания
 */
data class AttachmentRowItemParams(
    val coloredCover: AttachmentTilesItemColoredCover? = null,
    val description: AttachmentTilesItemDescription? = null
)
