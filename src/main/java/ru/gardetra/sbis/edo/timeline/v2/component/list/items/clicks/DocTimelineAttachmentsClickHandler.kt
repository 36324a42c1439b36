package ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Интерфейс для обработки нажатия на вложение события ДТ.
 */
internal interface DocTimelineAttachmentsClickHandler {

    /**
     * @param attachments список вложений события ДТ.
     * @param initialPosition позиция начального элемента в списке вложений.
     * @param fragment фрагмент таймлайна.
     */
    fun onAttachmentsClick(attachments: List<AttachmentRegisterModel>, initialPosition: Int, fragment: Fragment)
}
