package ru.gardetra.sbis.attachments.redactions_list.presentation

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель отображения версии файла.
 *
 * @property id идентификатор версии.
 * @property responsiblePhotoData фото ответственного за версию.
 * @property responsibleFullName имя ответственного.
 * @property responsibleDepartment подразделение ответственного.
 * @property dateTime дата и время изменения.
 * @property size размер версии.
 *
 * Версии сравниваются по [id].
 */
class RedactionVM(
    val id: String,
    photoData: PhotoData,
    responsibleName: String,
    val responsibleDepartment: String,
    date: String,
    val size: String
) : ComparableItem<RedactionVM> {
    val responsiblePhotoData: PhotoData = photoData
    val responsibleFullName: String = responsibleName
    val dateTime: String = date

    override fun areTheSame(otherItem: RedactionVM): Boolean = id == otherItem.id

    override fun hasTheSameContent(otherItem: RedactionVM): Boolean =
        responsiblePhotoData == otherItem.responsiblePhotoData && responsibleFullName == otherItem.responsibleFullName &&
            responsibleDepartment == otherItem.responsibleDepartment && dateTime == otherItem.dateTime && size == otherItem.size
}
