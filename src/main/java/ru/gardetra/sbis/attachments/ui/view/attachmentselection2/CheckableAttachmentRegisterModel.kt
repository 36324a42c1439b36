package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.areContentsTheSame

/**
 * Модель, дополненная информацией о выборке.
 * @property model вложение из регистра.
 * @property checkOrder порядок отметки вложения, если он имеет значение, то отмечен, иначе - не отмечен.
 */
data class CheckableAttachmentRegisterModel(
    val model: AttachmentRegisterModel,
    val checkOrder: Int = 0
) {

    /**
     * Признак того, что вложение выбрано.
     */
    val isChecked: Boolean
        get() = checkOrder != 0

    /**
     * Items match only when checkOrder matches as well as composition. Checking, unchecking or
     * reordering therefore makes two entries of the same attachment different items.
     */
    internal companion object {
        /**
         * Проверка совпадения элементов.
         */
        val areItemsTheSame: (
            oldItem: CheckableAttachmentRegisterModel,
            newItem: CheckableAttachmentRegisterModel
        ) -> Boolean = { oldItem, newItem ->
            oldItem.checkOrder == newItem.checkOrder &&
                    AttachmentRegisterModel::areContentsTheSame.invoke(oldItem.model, newItem.model)
        }
    }

}
