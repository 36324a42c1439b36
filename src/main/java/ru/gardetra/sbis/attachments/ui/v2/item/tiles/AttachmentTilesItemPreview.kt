package ru.gardetra.sbis.attachments.ui.v2.item.tiles

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.design_tile_view.SbisTileViewPlaceholder

/**
 * Модель для настройки плитки и её наполнения.
 *
 * @property previewUrl ссылка на изображение картинки или `null`, если её нет.
 * @property placeholder параметры отображения подложки под изображением для случаев, когда [previewUrl] равна `null`.
 */
data class AttachmentTilesItemPreview(
    val previewUrl: AttachmentPreviewContent?,
    val placeholder: SbisTileViewPlaceholder?
)
