package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

/**
 * Размер-признак превью из локального файла: такой источник ещё не загружен на сервер.
 */
val localPreviewSize = PreviewSize(-1)

/**
 * Размер миниатюры локального видео (MINI_KIND у MediaStore): 512 × 384.
 */
val localVideoMiniKindThumbnailSize = PreviewSize(512, 384)
