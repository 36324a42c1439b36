package ru.gardetra.sbis.attachments.ui.viewmodel.base

/**
 * Модель представления с состоянием загрузки (прогресс, описание, признак ошибки).
 *
 * @property state Состояние загрузки.
 */
interface AttachmentLoadStateVM {
    val state: AttachmentLoadState
}
