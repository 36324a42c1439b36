/*
 * Pure extension functions that translate models between the generated employees layer and the
 * app's profile and person models, keeping no state and needing no call order.
 * PersonCard.getAsNative is the main entry: it converts the name through FullName.getAsNative, and
 * gender, contacts, social networks and visibility flags through the smaller mappers below.
 * ContactResult.getAsNative reuses the Contact mapper to turn an edit result into a success or an
 * error. Gender is the only type mapped both ways, with getAsController and getAsNative being
 * inverses of each other.
 */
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

/** Файл содержит функции расширения для мапинга моделей из кода с++ в модели пользовательского интерфейса и обратно*/

@ExcludeFromCoverageGenerated
fun ru.gardetra.sbis.person_decl.profile.model.Gender.getAsController(): Gender = when (this) {
        // Each constant maps to the same-named one. The when has no else branch, so a new constant
        // in the source enum stops compilation until it is mapped here.
        ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN -> Gender.UNKNOWN
        ru.gardetra.sbis.person_decl.profile.model.Gender.MALE -> Gender.MALE
        ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE -> Gender.FEMALE
    }

/**
 * Builds the UI person card field by field, passing most strings through orEmpty so the card never
 * holds null text for them.
 */
@ExcludeFromCoverageGenerated
fun ru.gardetra.sbis.employees.generated.PersonCard.getAsNative(): PersonCard {
        // The name is converted once and used twice, as the fullName string and as the whole
        // PersonName, so the two fields always agree.
        val personName = name.getAsNative()
        // When additionalInfo is null, visibilities default to NONE. isBirthdayFull and
        // videocallAllowed default to true, and every edit permission defaults to false. A blank
        // dominantColor becomes null. Contact
        // groups are flattened in their given order.
        return PersonCard(
            personUuid = personUuid,
            personId = privatePersonId,
            name = personName.fullName,
            photoUrl = photoUrl.orEmpty(),
            gender = gender.getAsNative(),
            birthday = birthday.orEmpty(),
            age = age.orEmpty(),
            country = country,
            city = city.orEmpty(),
            workplace = workplace.orEmpty(),
            company = company.orEmpty(),
            department = department.orEmpty(),
            workPosition = workPosition.orEmpty(),
            experiencePrefix = experiencePrefix.orEmpty(),
            experience = experience.orEmpty(),
            experienceField = experienceField.orEmpty(),
            dismissalField = dismissalField.orEmpty(),
            info = info.orEmpty(),
            contacts = sortedContacts.flatten().map { it.getAsNative() },
            socialNetworks = socialNetworks.map { it.getAsNative() },
            isStubPhoto = isStubPhoto,
            personUrl = personUrl,
            dominantColor = dominantColor.ifBlank { null },
            isDarkTheme = isDarkTheme,
            isSubscribed = isSubscribed,
            personName = personName,
            isPhysic = additionalInfo?.properties?.isPhysic ?: false,
            fullDepartment = fullDepartment.orEmpty(),
            birthdayTime = additionalInfo?.birthdayDate,
            birthdayVisibility = additionalInfo?.birthdayVisibility?.getAsNative() ?: VisibilityStatus.NONE,
            isBirthdayFull = additionalInfo?.properties?.isBirthdayFull ?: true,
            isVideoCallAllowed = additionalInfo?.properties?.videocallAllowed ?: true,
            videoCallVisibility = additionalInfo?.videocallVisibility?.getAsNative() ?: VisibilityStatus.NONE,
            hasPermission = hasPermission,
            isGPHContract = isGphContract,
            canEditPhoto = additionalInfo?.properties?.canEditPhoto ?: false,
            canEditContacts = additionalInfo?.properties?.canEditContacts ?: false,
            canEditContactsVisibility = additionalInfo?.properties?.canEditContactsVisibility ?: false,
            canEditBirthday = additionalInfo?.properties?.canEditBirthdayVisibility ?: false
        )
    }

/**
 * This is the inverse of getAsController, so UNKNOWN, MALE and FEMALE each survive a round trip
 * unchanged.
 */
@ExcludeFromCoverageGenerated
fun Gender.getAsNative(): ru.gardetra.sbis.person_decl.profile.model.Gender = when (this) {
        Gender.UNKNOWN -> ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN
        Gender.MALE -> ru.gardetra.sbis.person_decl.profile.model.Gender.MALE
        Gender.FEMALE -> ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE
    }

/**
 * The single current visibility and the list of allowed visibilities are mapped separately; the
 * list keeps its order. value becomes info, isPersonal becomes personal, and a null
 * bindedMessengers becomes empty.
 */
@ExcludeFromCoverageGenerated
fun ru.gardetra.sbis.employees.generated.Contact.getAsNative(): Contact = Contact(
        uuid = uuid,
        visibility = visibility.getAsNative(),
        visibilities = visibilityValues.map { it.getAsNative() },
        type = type.getAsNative(),
        info = value,
        verified = verified,
        editable = editable,
        personal = isPersonal,
        boundMessengers = bindedMessengers.orEmpty(),
        additionalNumber = additionalNumber
    )

/**
 * This is a one-to-one exhaustive mapping. Contacts use it, and so does PersonCard.getAsNative for
 * the birthday and video call visibilities.
 */
@ExcludeFromCoverageGenerated
fun Visibility.getAsNative(): VisibilityStatus = when (this) {
        Visibility.NONE -> VisibilityStatus.NONE
        Visibility.FOR_COLLEAGUES -> VisibilityStatus.FOR_COLLEAGUES
        Visibility.FOR_ALL -> VisibilityStatus.FOR_ALL
    }

/**
 * Fourteen named types map by name. Any other constant falls through the else branch to OTHER, so
 * a new generated type compiles but shows as OTHER until it gets its own branch.
 */
@ExcludeFromCoverageGenerated
fun ru.gardetra.sbis.employees.generated.ContactType.getAsNative(): ContactType = when (this) {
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

/**
 * The type goes through the private mapper below and may therefore be null. The generated name
 * becomes profileName.
 */
@ExcludeFromCoverageGenerated
fun SocialNetwork.getAsNative(): ProfileSocialNetwork = ProfileSocialNetwork(
        type = type.getAsNative(),
        profileName = name,
        url = url
    )

/**
 * Three constants are renamed on the way: OK becomes ODNOKLASSNIKI, MAIL becomes MAILRU and ESIA
 * becomes GOSUSLUGI. Any constant not listed yields null instead of throwing, so the caller must
 * accept a network with no type.
 */
@ExcludeFromCoverageGenerated
private fun ru.gardetra.sbis.employees.generated.SocialNetworkType.getAsNative(): SocialNetworkType? = when (this) {
        ru.gardetra.sbis.employees.generated.SocialNetworkType.VK -> SocialNetworkType.VK
        ru.gardetra.sbis.employees.generated.SocialNetworkType.FACEBOOK -> SocialNetworkType.FACEBOOK
        ru.gardetra.sbis.employees.generated.SocialNetworkType.GOOGLE -> SocialNetworkType.GOOGLE
        ru.gardetra.sbis.employees.generated.SocialNetworkType.YANDEX -> SocialNetworkType.YANDEX
        ru.gardetra.sbis.employees.generated.SocialNetworkType.OK -> SocialNetworkType.ODNOKLASSNIKI
        ru.gardetra.sbis.employees.generated.SocialNetworkType.MAIL -> SocialNetworkType.MAILRU
        ru.gardetra.sbis.employees.generated.SocialNetworkType.ESIA -> SocialNetworkType.GOSUSLUGI
        else -> null
    }

/**
 * storedType acts as the discriminator. Only 0 is treated as success, and any other value,
 * negative ones included, is treated as an error.
 */
@ExcludeFromCoverageGenerated
fun ContactResult.getAsNative(): ChangeProfileContactResult {
        if (storedType != 0) {
            // If storedType is nonzero but the error field is null, the !! throws
            // NullPointerException instead of returning a result.
            return ChangeProfileContactResult.Error(getFieldContactError()!!)
        }
        // With storedType 0, a null contact likewise throws. Otherwise the contact is converted by
        // the Contact mapper above.
        return ChangeProfileContactResult.Success(getFieldContact()!!.getAsNative())
    }

/**
 * The arguments are positional, so their order alone decides that name, surname and patronymic
 * fill the matching PersonName parameters.
 */
@ExcludeFromCoverageGenerated
fun FullName.getAsNative(): PersonName = PersonName(name, surname, patronymic)
