/*
 * Holds the display data for an employee card in a shared card controller block. Every constructor
 * parameter has a default, so a card can be built from whatever subset of data is available.
 * Because `personUuid` defaults to `UUID.randomUUID()`, two cards built without an explicit id get
 * different ids and are not equal. The derived `verifiedContacts` list feeds
 * `hasVerifiedMobilePhoneAndEmail`.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/**
 * Модель для отображения блока контроллера общий карточки сотрудников
 */
data class PersonCard(
    val personUuid: UUID = UUID.randomUUID(),
    val personId: Long? = null,
    val name: String = "",
    val photoUrl: String = "",
    val gender: Gender = Gender.UNKNOWN,
    val birthday: String = "",
    val age: String = "",
    val country: String = "",
    val city: String = "",
    val workplace: String = "",
    val company: String = "",
    val department: String = "",
    val workPosition: String = "",
    val experiencePrefix: String = "",
    val experience: String = "",
    val experienceField: String = "",
    val dismissalField: String = "",
    val info: String = "",
    val contacts: List<Contact>? = null,
    val socialNetworks: List<ProfileSocialNetwork>? = null,
    val isStubPhoto: Boolean = false,
    val personUrl: String? = null,
    val dominantColor: String? = null,
    val isDarkTheme: Boolean = true,
    val isSubscribed: Boolean = false,
    val personName: PersonName = PersonName(),
    val isPhysic: Boolean = false,
    val fullDepartment: String = "",
    val birthdayTime: Date? = null,
    val birthdayVisibility: VisibilityStatus = VisibilityStatus.NONE,
    val isBirthdayFull: Boolean = false,
    val isVideoCallAllowed: Boolean = false,
    val videoCallVisibility: VisibilityStatus = VisibilityStatus.NONE,
    val hasPermission: Boolean? = true,
    val isGPHContract: Boolean = false,
    val canEditPhoto: Boolean = false,
    val canEditContacts: Boolean = false,
    val canEditContactsVisibility: Boolean = false,
    val canEditBirthday: Boolean = false
) {
    // A getter, so the filter runs again on every access. A null `contacts` yields an empty list,
    // never null. Example: three contacts with only one verified give a one-element list.
    val verifiedContacts: List<Contact> get() = contacts?.filter { it.isVerified }.orEmpty()

    /** Есть ли подтвержденные привязанные Телефон + почта */
    fun hasVerifiedMobilePhoneAndEmail(): Boolean = with(verifiedContacts) {
        // The two checks may be met by different contacts, such as one verified mobile phone and
        // one verified email. With no verified contacts, both `any` calls return false.
        any { it.isMobilePhone } && any { it.isEmail() }
    }
}
