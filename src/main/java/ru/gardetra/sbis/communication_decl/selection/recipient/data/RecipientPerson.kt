package ru.gardetra.sbis.communication_decl.selection.recipient.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Выбранная персона.
 *
 * @property uuid идентификатор персоны
 * @property faceId идентификатор лица
 * @property name ФИО
 * @property photoUrl ссылка на фото
 * @property companyOrDepartment компания или подразделение
 * @property position должность
 */
@Parcelize
data class RecipientPerson(
    val uuid: UUID,
    val faceId: Long?,
    val name: PersonName,
    val photoUrl: String?,
    val companyOrDepartment: String?,
    val position: String?
) : Parcelable
