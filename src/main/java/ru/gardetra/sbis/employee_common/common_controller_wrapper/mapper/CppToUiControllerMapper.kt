package ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employees.generated.ContactResult
import ru.gardetra.sbis.employees.generated.FullName
import ru.gardetra.sbis.employees.generated.Gender
import ru.gardetra.sbis.employees.generated.SocialNetwork
import ru.gardetra.sbis.employees.generated.Visibility
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/** Файл содержит свойства расширения для мапинга моделей из кода с++ в модели пользовательского интерфейса и обратно*/

@get:ExcludeFromCoverageGenerated
val ru.gardetra.sbis.person_decl.profile.model.Gender.asController: Gender
    get() = when (this) {
        // This `when` has no else branch, so a new Gender constant stops compilation until it is
        // mapped here.
        ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN -> Gender.UNKNOWN
        ru.gardetra.sbis.person_decl.profile.model.Gender.MALE -> Gender.MALE
        ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE -> Gender.FEMALE
    }

@get:ExcludeFromCoverageGenerated
val ru.gardetra.sbis.employees.generated.PersonCard.asNative: PersonCard
    get() {
        // The name is converted once and used for both fullName and personName, so the two stay
        // consistent.
        val personName = name.asNative
        // When additionalInfo is null, visibilities default to NONE. isBirthdayFull and
        // videocallAllowed default to true, and every edit permission defaults to false. A blank
        // dominantColor becomes null, and isLightTheme is the inverse of isDarkTheme. Contact
        // groups are flattened in their given order.
        return PersonCard(
            uuid = personUuid,
            privatePersonId = privatePersonId,
            fullName = personName.fullName,
            photoUrl = photoUrl.orEmpty(),
            gender = gender.asNative,
            birthDate = birthday.orEmpty(),
            age = age.orEmpty(),
            country = country,
            city = city.orEmpty(),
            workplace = workplace.orEmpty(),
            company = company.orEmpty(),
            department = department.orEmpty(),
            workPosition = workPosition.orEmpty(),
            experiencePrefix = experiencePrefix.orEmpty(),
            experience = experience.orEmpty(),
            outsourceExperience = experienceField.orEmpty(),
            dismissal = dismissalField.orEmpty(),
            selectedPublicPerson = info.orEmpty(),
            contacts = sortedContacts.flatten().map { it.asNative },
            socialNetworks = socialNetworks.map { it.asNative },
            isStubPhoto = isStubPhoto,
            personUrl = personUrl,
            dominantColor = dominantColor.ifBlank { null },
            isLightTheme = !isDarkTheme,
            isSubscribed = isSubscribed,
            personName = personName,
            isPhysic = additionalInfo?.properties?.isPhysic ?: false,
            fullDepartment = fullDepartment.orEmpty(),
            birtdayDate = additionalInfo?.birthdayDate,
            birthdayVisibility = additionalInfo?.birthdayVisibility?.asNative ?: VisibilityStatus.NONE,
            isBirthdayFull = additionalInfo?.properties?.isBirthdayFull ?: true,
            videocallAllowed = additionalInfo?.properties?.videocallAllowed ?: true,
            videocallVisibility = additionalInfo?.videocallVisibility?.asNative ?: VisibilityStatus.NONE,
            hasPermission = hasPermission,
            isGphContract = isGphContract,
            canEditPhoto = additionalInfo?.properties?.canEditPhoto ?: false,
            canEditContacts = additionalInfo?.properties?.canEditContacts ?: false,
            canEditContactsVisibility = additionalInfo?.properties?.canEditContactsVisibility ?: false,
            canEditBirthdayVisibility = additionalInfo?.properties?.canEditBirthdayVisibility ?: false
        )
    }

@get:ExcludeFromCoverageGenerated
val Gender.asNative: ru.gardetra.sbis.person_decl.profile.model.Gender
    get() = when (this) {
        // This `when` has no else branch, so a new Gender constant stops compilation until it is
        // mapped here.
        Gender.UNKNOWN -> ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN
        Gender.MALE -> ru.gardetra.sbis.person_decl.profile.model.Gender.MALE
        Gender.FEMALE -> ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE
    }

/**
 * A null bindedMessengers becomes empty, and visibilityValues keeps its order after mapping.
 */
@get:ExcludeFromCoverageGenerated
val ru.gardetra.sbis.employees.generated.Contact.asNative: Contact
    get() = Contact(
        id = uuid,
        visibility = visibility.asNative,
        visibilityVariations = visibilityValues.map { it.asNative },
        type = type.asNative,
        value = value,
        isVerified = verified,
        isEditable = editable,
        isPersonal = isPersonal,
        bindedMessengers = bindedMessengers.orEmpty(),
        additionalNumber = additionalNumber
    )

@get:ExcludeFromCoverageGenerated
val Visibility.asNative: VisibilityStatus
    get() = when (this) {
        // This `when` has no else branch, so a new Visibility constant stops compilation until it
        // is mapped here.
        Visibility.NONE -> VisibilityStatus.NONE
        Visibility.FOR_COLLEAGUES -> VisibilityStatus.FOR_COLLEAGUES
        Visibility.FOR_ALL -> VisibilityStatus.FOR_ALL
    }

@get:ExcludeFromCoverageGenerated
val ru.gardetra.sbis.employees.generated.ContactType.asNative: ContactType
    get() = when (this) {
        ru.gardetra.sbis.employees.generated.ContactType.PHONE -> ContactType.PHONE
        ru.gardetra.sbis.employees.generated.ContactType.WORK_PHONE -> ContactType.WORK_PHONE
        ru.gardetra.sbis.employees.generated.ContactType.MOBILE_PHONE -> ContactType.MOBILE_PHONE
        ru.gardetra.sbis.employees.generated.ContactType.HOME_PHONE -> ContactType.HOME_PHONE
        ru.gardetra.sbis.employees.generated.ContactType.EMAIL -> ContactType.EMAIL
        ru.gardetra.sbis.employees.generated.ContactType.SKYPE -> ContactType.SKYPE
        ru.gardetra.sbis.employees.generated.ContactType.INSTAGRAM -> ContactType.INSTAGRAM
        ru.gardetra.sbis.employees.generated.ContactType.TELEGRAM -> ContactType.TELEGRAM
        ru.gardetra.sbis.employees.generated.ContactType.ODNOKLASSNIKI -> ContactType.ODNOKLASSNIKI
        ru.gardetra.sbis.employees.generated.ContactType.VK -> ContactType.VK
        ru.gardetra.sbis.employees.generated.ContactType.FACEBOOK -> ContactType.FACEBOOK
        ru.gardetra.sbis.employees.generated.ContactType.TWITTER -> ContactType.TWITTER
        ru.gardetra.sbis.employees.generated.ContactType.LINKEDIN -> ContactType.LINKEDIN
        ru.gardetra.sbis.employees.generated.ContactType.MAX -> ContactType.MAX
        else -> ContactType.OTHER
    }

@get:ExcludeFromCoverageGenerated
val SocialNetwork.asNative: ProfileSocialNetwork
    get() = ProfileSocialNetwork(
        socialNetworkType = type.asNative,
        name = name,
        url = url
    )

/**
 * Controller types not listed here, including any added later, map to null. Keep this in mind when
 * reading socialNetworkType.
 */
@get:ExcludeFromCoverageGenerated
private val ru.gardetra.sbis.employees.generated.SocialNetworkType.asNative: SocialNetworkType?
    get() = when (this) {
        ru.gardetra.sbis.employees.generated.SocialNetworkType.VK -> SocialNetworkType.VK
        ru.gardetra.sbis.employees.generated.SocialNetworkType.FACEBOOK -> SocialNetworkType.FACEBOOK
        ru.gardetra.sbis.employees.generated.SocialNetworkType.GOOGLE -> SocialNetworkType.GOOGLE
        ru.gardetra.sbis.employees.generated.SocialNetworkType.YANDEX -> SocialNetworkType.YANDEX
        ru.gardetra.sbis.employees.generated.SocialNetworkType.OK -> SocialNetworkType.ODNOKLASSNIKI
        ru.gardetra.sbis.employees.generated.SocialNetworkType.MAIL -> SocialNetworkType.MAILRU
        ru.gardetra.sbis.employees.generated.SocialNetworkType.ESIA -> SocialNetworkType.GOSUSLUGI
        else -> null
    }

@get:ExcludeFromCoverageGenerated
val ContactResult.asNative: ChangeProfileContactResult
    get() {
        // A non-zero storedType is treated as an error and zero as success. Each branch requires
        // its own field to be non-null, and `!!` throws NullPointerException otherwise.
        if (storedType != 0) {
            return ChangeProfileContactResult.Error(fieldContactError!!)
        }
        return ChangeProfileContactResult.Success(fieldContact!!.asNative)
    }

@get:ExcludeFromCoverageGenerated
val FullName.asNative: PersonName
    get() = PersonName(name, surname, patronymic)
