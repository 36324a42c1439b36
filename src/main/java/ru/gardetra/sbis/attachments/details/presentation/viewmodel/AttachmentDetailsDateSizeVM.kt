/*
 * Models a list row that holds an already formatted modification date and size, keyed for
 * UiListItem by this class's canonical name. Two rows are equal when both strings match. The hash
 * combines the same two strings, so equal rows always share a hash.
 */
package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * UI-модель для строки с отображением даты и размера.
 *
 * @property formattedModifyDate Дата изменения.
 * @property formattedSize Размер.
 * @param viewType Тип отображения.
 *
 */
class AttachmentDetailsDateSizeVM(
    viewType: Int,

    val formattedModifyDate: String,
    val formattedSize: String
) : UiListItem(AttachmentDetailsDateSizeVM::class.java.canonicalName.toString(), viewType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentDetailsDateSizeVM

        if (formattedModifyDate != other.formattedModifyDate) return false
        if (formattedSize != other.formattedSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formattedModifyDate.hashCode()
        // Standard 31-multiplier combination; string hashes 1 and 2 would give 31 * 1 + 2 = 33.
        result = 31 * result + formattedSize.hashCode()
        return result
    }
}
