/*
 * Converts person profile data between the generated controller models and the app's native
 * profile models through getAsController and getAsNative extension functions. The card mapper is
 * the entry point toward native: it fills defaults for nullable fields and hands nested contacts,
 * social networks, names, gender and visibility to the smaller mappers below. Contact, contact
 * type, visibility and gender mappers exist in both directions, but the contact type directions
 * are not exact inverses. The functions keep no state and can be called in any order.
 */
package ru.gardetra.sbis.employee.controllers.person_card

import android.text.SpannableString

import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.profiles.generated.PersonSocialNetworkModel
import ru.gardetra.sbis.profiles.generated.SocnetProviderName
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/**
 * Мапперы для моделей контроллера и модулей [PersonCard].
 */

internal fun ru.gardetra.sbis.person_decl.profile.model.Gender.getAsController(): Gender = when (this) {
    // The `when` covers every constant with no else, so adding a constant to the native Gender
    // stops compilation until a branch is added here.
    ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN -> Gender.UNKNOWN
    ru.gardetra.sbis.person_decl.profile.model.Gender.MALE -> Gender.MALE
    ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE -> Gender.FEMALE
}

/**
 * Every nullable string becomes "" so consumers never get null. A blank dominantColor ("" or "  ")
 * falls back to "#F2F2F2", while "#123456" passes through unchanged. isLightTheme is the negation
 * of isDarkTheme. The myProfileAdditionalInfo fields are read with safe calls. When it is null,
 * personName is a PersonName built from its default arguments, isPhysic is false,
 * birthdayTimestamp is null, both visibility statuses are NONE, and isBirthdayFull and
 * isVideocallAllowed are true.
 */
internal fun ru.gardetra.sbis.employees.generated.PersonCard.getAsNative(): PersonCard {
    return PersonCard(
        privatePersonId = privatePersonId,
        name = name,
        photoUrl = photoUrl ?: "",
        gender = gender.getAsNative(),
        birthday = birthday ?: "",
        age = age ?: "",
        country = country,
        city = city ?: "",
        company = company ?: "",
        department = department ?: "",
        workPosition = workPosition ?: "",
        experiencePrefix = experiencePrefix ?: "",
        experience = experience ?: "",
        info = info ?: "",
        contacts = contacts.map { it.getAsNative() },
        socialNetworks = socialNetworks.map { it.getAsNative() },
        isStubPhoto = isStubPhoto,
        personUrl = personUrl,
        dominantColor = dominantColor.takeUnless { it.isBlank() } ?: "#F2F2F2",
        isLightTheme = !isDarkTheme,
        isSubscribed = isSubscribed,
        personName = myProfileAdditionalInfo?.name?.getAsNative() ?: ru.gardetra.sbis.persons.PersonName(),
        isPhysic = myProfileAdditionalInfo?.isPhysic ?: false,
        fullDepartment = fullDepartment ?: "",
        birthdayTimestamp = myProfileAdditionalInfo?.birthday,
        birthdayVisibilityStatus = myProfileAdditionalInfo?.birthdayVisibility?.getAsNative()
                ?: ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE,
        isBirthdayFull = myProfileAdditionalInfo?.isBirthdayFull ?: true,
        isVideocallAllowed = myProfileAdditionalInfo?.videocallAllowed ?: true,
        videocallVisibilityStatus = myProfileAdditionalInfo?.videocallVisibility?.getAsNative()
                ?: ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE,
        hasPermission = hasPermission,
        isGphContract = isGphContract
    )
}

/**
 * The `!!` on uuid and personUUID throws NullPointerException for a contact that lacks either id,
 * so only contacts that have both may be passed. info is flattened to a String with toString(),
 * suggestedByBranch is always false, and boundMessengers is copied into bindedMessengers.
 */
internal fun ProfileContact.getAsController(): PersonContactModel {
    return PersonContactModel(
        uuid = uuid!!,
        personUuid = personUUID!!,
        visibility = visibility.getAsController(),
        type = type.getAsController(),
        info = info.toString(),
        verified = verified,
        editable = editable,
        personal = personal,
        suggestedByBranch = false,
        bindedMessengers = boundMessengers,
        minVisibility = minVisibility.getAsController()
    )
}

/**
 * One-to-one and exhaustive with no else, so a new native visibility constant must get a branch
 * here.
 */
internal fun ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.getAsController(): VisibilityStatus = when (this) {
    ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE -> VisibilityStatus.NONE
    ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.FOR_COLLEAGUES -> VisibilityStatus.FOR_COLLEAGUES
    ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.FOR_ALL -> VisibilityStatus.FOR_ALL
}

/**
 * WORK_PHONE and INTERNAL_WORK_PHONE both become WORK_PHONE, so the reverse mapper returns
 * WORK_PHONE for either and the internal distinction is not recovered.
 */
internal fun ProfileContactType.getAsController(): PersonContactType = when (this) {
    ProfileContactType.OTHER -> PersonContactType.OTHER
    ProfileContactType.PHONE -> PersonContactType.PHONE
    ProfileContactType.WORK_PHONE, ProfileContactType.INTERNAL_WORK_PHONE -> PersonContactType.WORK_PHONE
    ProfileContactType.MOBILE_PHONE -> PersonContactType.MOBILE_PHONE
    ProfileContactType.HOME_PHONE -> PersonContactType.HOME_PHONE
    ProfileContactType.EMAIL -> PersonContactType.EMAIL
    ProfileContactType.SKYPE -> PersonContactType.SKYPE
    ProfileContactType.INSTAGRAM -> PersonContactType.INSTAGRAM
    ProfileContactType.ICQ -> PersonContactType.ICQ
    ProfileContactType.TELEGRAM -> PersonContactType.TELEGRAM
}

/**
 * The inverse of the native-to-controller gender mapper, and also exhaustive.
 */
internal fun Gender.getAsNative(): ru.gardetra.sbis.person_decl.profile.model.Gender = when (this) {
    Gender.UNKNOWN -> ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN
    Gender.MALE -> ru.gardetra.sbis.person_decl.profile.model.Gender.MALE
    Gender.FEMALE -> ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE
}

/**
 * The reverse of the contact mapper. info is wrapped in a SpannableString, a null bindedMessengers
 * becomes an empty list through orEmpty(), and suggestedByBranch is not carried over.
 */
internal fun PersonContactModel.getAsNative(): ProfileContact {
    return ProfileContact(
        uuid = uuid,
        personUUID = personUuid,
        visibility = visibility.getAsNative(),
        minVisibility = minVisibility.getAsNative(),
        type = type.getAsNative(),
        info = SpannableString(info),
        verified = verified,
        editable = editable,
        personal = personal,
        boundMessengers = bindedMessengers.orEmpty()
    )
}

/**
 * Exhaustive one-to-one mapping with no else branch.
 */
internal fun VisibilityStatus.getAsNative(): ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus = when (this) {
    VisibilityStatus.NONE -> ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE
    VisibilityStatus.FOR_COLLEAGUES -> ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.FOR_COLLEAGUES
    VisibilityStatus.FOR_ALL -> ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.FOR_ALL
}

/**
 * Because of the else branch, any controller type without its own branch, INSTAGRAM and OTHER
 * among them, becomes OTHER. A new controller constant also compiles without a change here and
 * maps to OTHER. Round trip example: an INSTAGRAM contact sent to the controller comes back as
 * OTHER.
 */
internal fun PersonContactType.getAsNative(): ProfileContactType = when (this) {
    PersonContactType.PHONE -> ProfileContactType.PHONE
    PersonContactType.WORK_PHONE -> ProfileContactType.WORK_PHONE
    PersonContactType.MOBILE_PHONE -> ProfileContactType.MOBILE_PHONE
    PersonContactType.HOME_PHONE -> ProfileContactType.HOME_PHONE
    PersonContactType.EMAIL -> ProfileContactType.EMAIL
    PersonContactType.SKYPE -> ProfileContactType.SKYPE
    PersonContactType.ICQ -> ProfileContactType.ICQ
    PersonContactType.TELEGRAM -> ProfileContactType.TELEGRAM
    else -> ProfileContactType.OTHER
}

/**
 * type is nullable because the provider mapper returns null for unknown providers. profileName and
 * profileUrl are copied as they are.
 */
internal fun PersonSocialNetworkModel.getAsNative() = ProfileSocialNetwork(
    type = providerName.getAsNative(),
    name = profileName,
    url = profileUrl
)

/**
 * Providers without a branch yield null instead of throwing. OK, MAIL and ESIA map to native
 * constants with different names.
 */
private fun SocnetProviderName.getAsNative() = when (this) {
    SocnetProviderName.VK -> SocialNetworkType.VK
    SocnetProviderName.FACEBOOK -> SocialNetworkType.FACEBOOK
    SocnetProviderName.GOOGLE -> SocialNetworkType.GOOGLE
    SocnetProviderName.YANDEX -> SocialNetworkType.YANDEX
    SocnetProviderName.OK -> SocialNetworkType.ODNOKLASSNIKI
    SocnetProviderName.MAIL -> SocialNetworkType.MAILRU
    SocnetProviderName.ESIA -> SocialNetworkType.GOSUSLUGI
    else -> null
}


/**
 * Copies the first, last and patronymic parts into the native name model.
 */
internal fun PersonName.getAsNative() = ru.gardetra.sbis.persons.PersonName(
    first = first,
    last = last,
    patronymic = patronymic
)
