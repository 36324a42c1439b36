package ru.gardetra.sbis.attachments.ui.preview.preview

/**
 * Получить строковый адрес для построения изображения из [AttachmentPreviewContent].
 */
fun AttachmentPreviewContent.buildUrl(size: Int): String = when (this) {
    is AttachmentPreviewContent.ByUri -> uri.toString()
    is AttachmentPreviewContent.BySizeableUrl -> sizeableUrl.buildUrl(size)
}
