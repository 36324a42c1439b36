package ru.gardetra.sbis.attachments.details.ui

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Вью-модель блока с информацией о вложении на экране просмотра информации.
 *
 * @param modifyDate дата изменения вложения.
 * @param size размер вложения.
 * @param signs список подписей
 */
class AttachmentDetailsAttachInfoVM(
    val modifyDate: String,
    val size: String,
    val signs: CharSequence
) : UiListItem(
    AttachmentDetailsAttachInfoVM::class.java.name,
    ATTACH_INFO_VIEW_TYPE
) {

    /**
     * true - если для signs указано непустое значение, false - если пустое
     */
    val signsVisible: Boolean
        get() = signs.isNotBlank()

    /**
     * All three fields are compared. signsVisible is derived from signs, so it is left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentDetailsAttachInfoVM

        if (modifyDate != other.modifyDate) return false
        if (size != other.size) return false
        if (signs != other.signs) return false

        return true
    }

    /**
     * Combines the same fields as equals, so equal items always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = modifyDate.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + signs.hashCode()
        return result
    }
}
