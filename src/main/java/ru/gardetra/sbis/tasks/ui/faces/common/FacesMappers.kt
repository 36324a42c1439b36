/*
 * Converts faces loaded for selection into the item models the recipient selector shows.
 * ToRecipientSelectorItemModel is given a photo size once and is then applied as a function to
 * whole lists. It makes one model per face and keeps the order, so an empty list gives an empty
 * list and a list with a unit then a person gives a department item then a person item.
 */
package ru.gardetra.sbis.tasks.ui.faces.common

import androidx.annotation.Dimension

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultDepartmentSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultPersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.persons.util.PersonNameTemplate
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.utils.UrlHelper

/**
 * Вспомогательный объект с мапперами, применяемыми в рамках модуля работы с лицами
 */
@Deprecated("Переход на CRUD-овый модуль задач")
object FacesMappers {

    /**
     * Маппер, преобразующий данные выбираемого лица в модель для списка лиц
     * @param recipientPhotoSize размер фотографии получателя
     */
    class ToRecipientSelectorItemModel(
        @Dimension private val recipientPhotoSize: Int
    ) : ListMapper<List<Face>, DefaultRecipientSelectorItemModel> {
        override fun invoke(data: List<Face>): List<DefaultRecipientSelectorItemModel> {
            return data.map {
                val face = it
                // Faces of type UNIT become department items carrying the full name, the head's
                // name and the employee count. Every other type is treated as a person.
                if (face.type == FaceType.UNIT) {
                    DefaultDepartmentSelectorItemModel(
                        face.uuid,
                        face.fullname,
                        face.departmentInfo.headName,
                        face.departmentInfo.employeesCount)
                } else {
                    // The display name is formatted surname-first from the name parts and falls
                    // back to an empty string when format returns null. The avatar data parses
                    // face.uuid into a UUID, asks UrlHelper for a photo URL at recipientPhotoSize,
                    // and builds an initials stub from the last and first names only.
                    DefaultPersonSelectorItemModel(
                        face.uuid,
                        PersonNameTemplate.SURNAME_NAME.format(
                            face.personName.lastName,
                            face.personName.firstName,
                            face.personName.patronymicName
                        ) ?: "",
                        face.unit,
                        PersonData(UUIDUtils.fromString(face.uuid),
                            UrlHelper.getPhotoUrlById(face.photoId, recipientPhotoSize),
                            InitialsStubData.InitialsHelper_2.createByNameParts(face.personName.lastName,
                                face.personName.firstName)),
                        face.personName
                    )
                }
            }
        }
    }
}
