/*
 * Maps attachment preview data onto the viewer's thumbnail preview type;
 * AttachmentViewerFacade.Contract calls it when no flag icon applies. The JvmName annotation fixes
 * the name of the Java class that holds this top-level function.
 */
@file:JvmName("AttachmentViewerFacadeKt")

package ru.gardetra.sbis.attachments.viewer

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailPreview

/**
 * Строит [ViewerThumbnailPreview] по данным о вложении.
 * Под матчеры обязаны попасть только изображения и видео /[ru.gardetra.sbis.common.util.FileUtil.FileType.IMAGE] и /[ru.gardetra.sbis.common.util.FileUtil.FileType.VIDEO]/,
 * для остальных типов вложений предпросмотр не используется.
 */
fun buildViewerThumbnailPreview(
    previewInfo: AttachmentPreviewInfo?,
    fileType: FileUtil.FileType,
    previewContentBuilder: AttachmentPreviewContentBuilder
): ViewerThumbnailPreview? {
    // Any type other than IMAGE or VIDEO returns null before previewInfo is looked at. For
    // example, a document type never gets a preview, even when preview data exists.
    if (!(fileType == FileUtil.FileType.IMAGE || fileType == FileUtil.FileType.VIDEO)) {
        return null
    }
    // A null from buildOrNull passes straight through as null. Each of the two content kinds maps
    // one-to-one onto the matching ViewerThumbnailPreview subtype, keeping the uri or sizeable url
    // unchanged.
    return previewContentBuilder.buildOrNull(previewInfo)?.let { previewContent ->
        when (previewContent) {
            is AttachmentPreviewContent.ByUri ->
                ViewerThumbnailPreview.ByUri(previewContent.uri)

            is AttachmentPreviewContent.BySizeableUrl ->
                ViewerThumbnailPreview.BySizeableUrl(previewContent.sizeableUrl)
        }
    }
}
