package ru.gardetra.sbis.attachments.access.list.presentation

import androidx.annotation.AttrRes
import java.util.Date
import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Модель отображения права доступа получателя к вложению.
 *
 * @property rawModel право доступа, по которому построена модель.
 * @property subjectName имя получателя.
 * @property subjectDesc подразделение получателя.
 * @property subjectPhotoData фото получателя.
 * @property typeTitle название права доступа.
 * @property expireDateTime срок действия права, null - бессрочное.
 * @property canChange можно ли изменить право.
 * @property typeTitleColor атрибут цвета названия права.
 */
class AccessRightVM(
    id: String,
    viewType: Int,
    accessRight: AccessRight,
    avatarName: String,
    avatarDescription: String,
    photoData: PhotoData,
    accessRightName: String,
    accessRightPeriod: Date?,
    val canChange: Boolean,
    @AttrRes accessRightNameTextAttrRes: Int
) : UiListItem(id, viewType) {

    val rawModel: AccessRight = accessRight
    val subjectName: String = avatarName
    val subjectDesc: String = avatarDescription
    val subjectPhotoData: PhotoData = photoData
    val typeTitle: String = accessRightName
    val expireDateTime: Date? = accessRightPeriod
    @AttrRes
    val typeTitleColor: Int = accessRightNameTextAttrRes

    /** Ограничено ли право сроком действия. */
    val isExpiring: Boolean get() = expireDateTime != null
}
