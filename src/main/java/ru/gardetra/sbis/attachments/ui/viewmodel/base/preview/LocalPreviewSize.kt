package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

/**
 * Размер-признак превью из локального файла: такой источник ещё не загружен на сервер.
 */
val localPreviewSize = PreviewSize(-1)
