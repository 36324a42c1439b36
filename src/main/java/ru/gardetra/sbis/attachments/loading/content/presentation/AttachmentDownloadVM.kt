package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * View model загрузки вложения.
 *
 * @property title название вложения.
 * @property previewViewModel модель представления вложения.
 * @property showProgress признак отображения прогресса.
 * @property state состояние вью модели.
 */
internal class AttachmentDownloadVM(
    val title: CharSequence,
    val previewViewModel: AttachmentPreviewViewModel,
    val showProgress: Boolean,
    override val state: AttachmentLoadState
) : AttachmentLoadStateVM {

    /**
     * Радиус скругления углов превью.
     */
    val previewRadius: SbisDimen by lazy { BorderRadius.X3S }
}
