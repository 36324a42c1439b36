/*
 * Parcelable employee record for the UI that turns a stored photo id into display data.
 * getPersonData packs the person UUID, a photo URL from getPhotoUrl and initials built from the
 * full name.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import android.content.Context
import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.util.ProfileUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.wtm_doc.generated.Gender

@Parcelize
data class EmployeeDtoUi(
    val personUuid: UUID,
    val personId: Long,
    val employeeId: Long?,
    val chainId: Long?,
    val photoUuid: String?,
    val name: String,
    val position: String?,
    val hired: Date?,
    val fired: Date?,
    val gender: Gender
) : Parcelable {
    fun getPersonData(context: Context): PersonData = PersonData(
        uuid = personUuid, photoUrl = getPhotoUrl(context),
        initialsStubData = InitialsStubData.createByFullName(fullName = name)
    )

    /**
     * Returns null for a default-avatar id and null whenever photoUuid is null. Otherwise it
     * builds a URL through UrlUtils, sized in pixels to the event person photo dimension. The
     * default check runs first, so such an id never reaches URL building.
     */
    fun getPhotoUrl(context: Context): String? = when {
        ProfileUtils.isDefaultAvatar(photoUuid) -> null
        photoUuid != null -> UrlUtils.getPhotoUrlById(
            photoUuid,
            context.resources.getDimensionPixelSize(R.dimen.calendar_design_events_event_person_photo_size)
        )
        else -> null
    }
}
