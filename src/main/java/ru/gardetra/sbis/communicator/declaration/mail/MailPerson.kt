package ru.gardetra.sbis.communicator.declaration.mail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Модель электронного адреса абонента.
 * В очень редких случаях возможно отсутствие [personUuid]
 */

@Parcelize
data class MailPerson(
    val email: String,
    val personUuid: UUID? = null,
    val photoUrl: String? = null,
    val personName: PersonName? = null,
    val initialsStubData: InitialsStubData? = null,
    val showPerson: Boolean = false,
    val isMain: Boolean = false,
) : Parcelable
