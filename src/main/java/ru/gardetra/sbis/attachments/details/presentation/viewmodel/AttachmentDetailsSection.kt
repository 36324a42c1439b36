package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * UI-модель для хэдера секции карточки вложения.
 *
 * @property type Тип секции.
 * @property title Заголовок.
 * @property numberOfElements Количество элементов в секции.
 * @param viewType Тип отображения.
 */
class AttachmentDetailsSection(
    viewType: Int,

    val type: AttachmentDetailsSectionType,
    val title: String,
    val numberOfElements: Int,
) : UiListItem(type.ordinal.toString(), viewType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentDetailsSection

        // Equality ignores type and viewType, which also feeds the item id through type.ordinal.
        // Only the displayed title and count are compared.
        if (title != other.title) return false
        if (numberOfElements != other.numberOfElements) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses exactly the fields compared in equals, keeping the hash consistent with it.
        var result = title.hashCode()
        result = 31 * result + numberOfElements
        return result
    }
}
