package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Сущность, которая расширяет информацию о вложении до возможности его проверки.
 *
 * @property model описание вложения в реестре.
 * [Contract] @NotNull model.
 *
 * @property isChecked признак состояния выбора вложения.
 */
data class CheckableAttachmentRegisterModel(
    val model: AttachmentRegisterModel,
    var isChecked: Boolean = false
) {

    companion object {

        /**
         * Items match when their models have the same contents, ignoring isChecked; the adapter's
         * diff then compares whole objects, so a selection change rebinds the same item.
         */
        val areItemsTheSame: (
            oldItem: CheckableAttachmentRegisterModel,
            newItem: CheckableAttachmentRegisterModel
            ) -> Boolean = { oldItem: CheckableAttachmentRegisterModel, newItem: CheckableAttachmentRegisterModel ->
            oldItem.model.areContentsTheSame(newItem.model)
        }
    }

}
