package ru.gardetra.sbis.edo.timeline.presentation.clicks

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.design.cloud_view.content.attachments.AttachmentClickListener

/**
 * Расширяет [AttachmentClickListener] созданием метода для обработки нажатия на аттачмент в пассаже.
 */
interface TimelineAttachmentClickHandler : AttachmentClickListener {

    /**
     * Метод для обработки нажатия на аттачмент в пассаже.
     *
     * @param item информация об аттачменте.
     * @param attachments аттачменты для блок листа.
     */
    fun onPassageAttachmentClick(
        item: FileInfoViewModel,
        attachments: List<FileInfoViewModel>
    )
}
