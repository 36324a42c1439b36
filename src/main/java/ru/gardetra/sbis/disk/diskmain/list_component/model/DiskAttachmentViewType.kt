package ru.gardetra.sbis.disk.diskmain.list_component.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemColoredCover
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescription

/**
 * Тип отображения элемента аттачмента в списке.
 */
sealed interface DiskAttachmentViewType : Parcelable {


    /**
     * Тип отображения элемента аттача в списке по умолчанию.
     */
    @Parcelize
    data object Default : DiskAttachmentViewType


    /**
     * Тип отображения элемента аттача в списке в строчных режимах отображения.
     *
     * @property coloredCover уникальная обложка типа файла.
     * @property description  текстовое описание.
     */
    @Parcelize
    data class Row(
        val coloredCover: AttachmentTilesItemColoredCover?,
        val description: AttachmentTilesItemDescription?
    ) : DiskAttachmentViewType


    /**
     * Тип отображения элемента аттача в списке в плиточном режиме отображения.
     *
     * @property size              размер обложки аттача.
     * @property coloredCoverStyle стиль обложки аттача.
     * @property description       текстовое описание.
     */
    @Parcelize
    data class Tile(
        val size: DiskTileSize,
        val coloredCoverStyle: AttachmentTilesItemColoredCover.Style?,
        val description: AttachmentTilesItemDescription?
    ) : DiskAttachmentViewType


    /**
     * Тип отображения элемента аттача в списке в режиме поиска по разделу.
     *
     * @property order          Порядок 0-based, начиная сверху и плитку слева-направо по строкам.
     * @property parentParams   параметры группировки аттач-элемента, либо null.
     * @property searchSection  Раздел контекста открытия аттач-элемента, если список для поиска.
     */
    @Parcelize
    data class Search(
        val order: Int,
        val parentParams: DiskAttachmentParentParams?,
        val searchSection: DiskSearchSectionParams
    ) : DiskAttachmentViewType
}
