package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel

/**
 * Модель вью для отображения вложения.
 *
 * Модель для полноценной работы со своим вложением требует одинакового [AttachmentModel.id] в данном связанном вью модели.
 * Если это условие не соблюдается, то модель может некорректно производить свои отображение, методы [equals] и [hashCode].
 */
open class AttachmentVM(viewType: Int, attachment: AttachmentModel, val title: CharSequence, val preview: AttachmentPreviewViewModel, val previewAspectRatio: Float): UiListItem(attachment.id.localId.toString(), viewType) {
    /**
     * The list id is taken from the constructor's attachment, while equality uses this property,
     * which subclasses may override.
     */
    open val model = attachment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentVM

        // title and preview are ignored, and the class check makes different subclasses unequal.
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }
}
