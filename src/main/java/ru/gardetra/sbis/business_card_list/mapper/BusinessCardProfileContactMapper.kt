/*
 * Turns a generated PersonContactModel into the ProfileContact data model, using private helpers
 * that translate the visibility and contact-type enums. toDataModel is the public entry point, and
 * the card mapper calls it once for each contact. Along the way it wraps info in a
 * SpannableString, replaces missing bindedMessengers with an empty string, and turns account into
 * a string or leaves it null. The remaining flags and IDs are copied as they are.
 */
package ru.gardetra.sbis.business_card_list.mapper

import android.text.SpannableString

import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType

/**
 * Конвертация [VisibilityStatus] из генерата в дата-модель.
 */
private fun ru.gardetra.sbis.profiles.generated.VisibilityStatus.toData() = when(this) {
    // Both visibility and minVisibility pass through this mapping, with each of the three values
    // matched by name.
    ru.gardetra.sbis.profiles.generated.VisibilityStatus.NONE -> VisibilityStatus.NONE
    ru.gardetra.sbis.profiles.generated.VisibilityStatus.FOR_COLLEAGUES -> VisibilityStatus.FOR_COLLEAGUES
    ru.gardetra.sbis.profiles.generated.VisibilityStatus.FOR_ALL -> VisibilityStatus.FOR_ALL
}

/**
 * Конвертация [PersonContactModel] из генерата в дата-модель.
 */
fun PersonContactModel.toDataModel() = ProfileContact(
    uuid = uuid,
    personUuid = personUuid,
    visibilityStatus = visibility.toData(),
    visibilityMinimumRole = minVisibility.toData(),
    type = type.toData(),
    info = SpannableString(info),
    isVerified = verified,
    isEditable = editable,
    isPersonal = personal,
    bindedMessengers = bindedMessengers ?: "",
    accountName = account?.toString(),
    addNumber = addNumber
)

/**
 * Конвертация типа контакта из генерата в дата-модель.
 */
private fun PersonContactType.toData(): ProfileContactType = when(this) {
    // Fourteen contact types are matched by name. The else branch maps any other generated value
    // to OTHER instead of failing.
    PersonContactType.PHONE -> ProfileContactType.PHONE
    PersonContactType.WORK_PHONE -> ProfileContactType.WORK_PHONE
    PersonContactType.MOBILE_PHONE -> ProfileContactType.MOBILE_PHONE
    PersonContactType.HOME_PHONE -> ProfileContactType.HOME_PHONE
    PersonContactType.EMAIL -> ProfileContactType.EMAIL
    PersonContactType.SKYPE -> ProfileContactType.SKYPE
    PersonContactType.TELEGRAM -> ProfileContactType.TELEGRAM
    PersonContactType.INSTAGRAM -> ProfileContactType.INSTAGRAM
    PersonContactType.VK -> ProfileContactType.VK
    PersonContactType.ODNOKLASSNIKI -> ProfileContactType.ODNOKLASSNIKI
    PersonContactType.MAX -> ProfileContactType.MAX
    PersonContactType.FACEBOOK -> ProfileContactType.FACEBOOK
    PersonContactType.TWITTER -> ProfileContactType.TWITTER
    PersonContactType.LINKEDIN -> ProfileContactType.LINKEDIN
    else -> ProfileContactType.OTHER
}
