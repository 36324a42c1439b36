package ru.gardetra.sbis.employees.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Сотрудник в списке сотрудников.
 */
@Keep
@Parcelize
data class EmployeeItem(
    var id: UUID = UUID(0, 0),
    var personUuid: UUID = UUID(0, 0),
    var profileUuid: UUID = UUID(0, 0),
    var faceId: Long = 0,
    var photoId: String? = null,
    var photoUrl: String = "",
    var name: String = "",
    var firstName: String = "",
    var surname: String = "",
    var patronymic: String = "",
    var position: String = "",
    var isChief: Boolean = false,
    var isInvited: Boolean = false,
    var highlight: ArrayList<Int>? = null,
    var contacts: ArrayList<@RawValue PersonContactModel> = arrayListOf(),
    var probation: Boolean = false,
    var hireDate: Date? = null,
    var dismissalDate: Date? = null,
    var personDecoration: PersonDecoration? = null
) : Parcelable
