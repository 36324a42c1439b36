/*
 * Holds what one row of the participants list shows: a photo model, a full name and a department,
 * on top of the id and view type kept by UiListItem.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Модель для отображения участника шифрования.
 *
 * @property photoData модель для фотографии участника.
 * @property fullName имя участника.
 * @property department департамент участника.
 */
class EncryptionParticipantVM(
    id: String,
    itemViewType : Int,
    val photoData: PhotoData,
    val fullName: CharSequence,
    val department: CharSequence
) : UiListItem(id, itemViewType) {

    /**
     * Equality uses only photoData, fullName and department; the id and itemViewType passed to
     * UiListItem are not compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptionParticipantVM

        if (photoData != other.photoData) return false
        if (fullName != other.fullName) return false
        if (department != other.department) return false

        return true
    }

    /**
     * Combines the same three fields with a multiplier of 31, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = photoData.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + department.hashCode()
        return result
    }
}
