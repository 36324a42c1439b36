/*
 * Holds one business-trip participant as a mutable value that is both Parcelable and Serializable,
 * and builds it from an Employee, an EmployeeProfile or a RecipientPerson. Each mapper gives the
 * participant a fresh random uuid and an empty expense report list, and leaves id, chainId,
 * predefinedPurposeId, result and purpose null. getPersonData then turns the stored photoUrl or
 * photoId into what the avatar view needs, and falls back to an initials stub built from
 * personName.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

import android.content.Context
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.employees.generated.Employee
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Участник командировки
 *
 * @property uuid uuid
 * @property id id
 * @property personId идентификатор лица сотрудника
 * @property personUuid uuid сотрудника
 * @property counterpartyId идентификатор контрагента
 * @property personName Наименование сотрудника
 * @property position Должность сотрудника
 * @property purpose Цель командировки
 * @property expenseReportIds идентификаторы авансовых отчётов
 */
@Parcelize
data class BtParticipantDtoUi(
    var uuid: UUID,
    var id: Long?,
    var personId: Long, // id face
    var personUuid: UUID,
    var chainId: Long?,
    var counterpartyId: Long?,
    var personName: String,
    var position: String?,
    var photoId: UUID?,
    var photoUrl: String?,
    var predefinedPurposeId: Long?,
    var result: String?,
    var purpose: String?,
    var expenseReportIds: List<Long>,
    var thereAreMorePositions: Boolean = false
) : Serializable, Parcelable {

    /**
     * Данные для отображения фото сотрудника либо заглушки с инициалами.
     */
    fun getPersonData(context: Context): PersonData {
        // A non-null photoUrl always wins. Otherwise a photoId that is neither null nor the nil
        // UUID is turned into a sized photo URL. If neither gives a URL, the photo is null and
        // only the initials stub is left. The first PersonData argument is always null here.
        return PersonData(
            null,
            photoUrl ?: photoId
                ?.takeIf { it != UUIDUtils.NIL_UUID }
                ?.let { 
                    // The pixel size is read from the given context's resources on every call, so
                    // the resulting URL depends on that context.
                    UrlUtils.getPhotoUrlById(
                        UUIDUtils.toString(it),
                        context.resources.getDimensionPixelSize(R.dimen.calendar_design_events_event_person_photo_size)
                    )
                },
            InitialsStubData.createByFullName(personName)
        )
    }

    /**
     * The mappers are extension functions declared inside the companion, so callers need the
     * companion in scope or an explicit import to use them.
     */
    companion object {

        /**
         * A partner of 0 is stored as a null counterpartyId, and a missing personUuid or photoId
         * becomes the nil UUID, which getPersonData skips. photoUrl stays null, so the avatar can
         * only come from photoId. The name is surname, then name.
         */
        fun Employee.mapToParticipant(): BtParticipantDtoUi {
            return BtParticipantDtoUi(
                UUID.randomUUID(),
                null,
                faceId,
                personUuid ?: UUIDUtils.NIL_UUID,
                null,
                partner.takeIf { it != 0L },
                "$surname $name",
                positionName,
                photoId?.let { UUIDUtils.fromString(it) } ?: UUIDUtils.NIL_UUID,
                null,
                null,
                null,
                null,
                emptyList()
            )
        }

        /**
         * A null faceId becomes 0, and photoId is fixed to the nil UUID, so the profile's own
         * photoUrl is the only photo source. The name is last name, then first name.
         */
        fun EmployeeProfile.mapToParticipant(): BtParticipantDtoUi {
            return BtParticipantDtoUi(
                UUID.randomUUID(),
                null,
                faceId ?: 0,
                uuid,
                null,
                null,
                "${person.name.lastName} ${person.name.firstName}",
                position,
                UUIDUtils.NIL_UUID,
                photoUrl,
                null,
                null,
                null,
                emptyList()
            )
        }

        /**
         * Maps the same way as the profile mapper, but reads the name directly from name instead
         * of person.name.
         */
        fun RecipientPerson.mapToParticipant(): BtParticipantDtoUi {
            return BtParticipantDtoUi(
                UUID.randomUUID(),
                null,
                faceId ?: 0,
                uuid,
                null,
                null,
                "${name.lastName} ${name.firstName}",
                position,
                UUIDUtils.NIL_UUID,
                photoUrl,
                null,
                null,
                null,
                emptyList()
            )
        }
    }
}
