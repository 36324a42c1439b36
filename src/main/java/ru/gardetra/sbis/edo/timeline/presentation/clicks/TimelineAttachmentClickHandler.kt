package ru.gardetra.sbis.edo.timeline.presentation.clicks

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Обработчик нажатия на аттачмент в пассаже.
 */
interface TimelineAttachmentClickHandler {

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
