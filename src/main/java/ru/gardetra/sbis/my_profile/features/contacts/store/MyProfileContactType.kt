/*
 * Maps each contact kind shown in the profile to its title string resource, its font icon and the
 * controller-level ContactType it corresponds to. The enum holds only fixed data, and callers read
 * titleRes, icon and contactType to get that data.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import androidx.annotation.StringRes
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Every entry must supply all three values, so adding a contact kind means adding a string
 * resource, choosing an icon and picking a matching ContactType together.
 */
internal enum class MyProfileContactType(
    @StringRes
    val titleRes: Int,
    val icon: SabyFontIcon,
    val contactType: ContactType,
) {
    /**
     * Declaration order sets each entry's ordinal and the order returned by values(), so
     * reordering entries changes both.
     */
    WORK_PHOHE(R.string.my_profile_contact_work_phone, SabyIcon.Icon.phoneNull, ContactType.WORK_PHONE),
    MOBILE_PHONE(R.string.my_profile_contact_mobile_phone, SabyIcon.Icon.phoneCell, ContactType.MOBILE_PHONE),
    HOME_PHONE(R.string.my_profile_contact_home_phone, SabyIcon.Icon.propertyNull, ContactType.HOME_PHONE),
    TELEGRAM(R.string.my_profile_contact_telegram, SabyIcon.Icon.telegram, ContactType.TELEGRAM),
    INSTAGRAM(R.string.my_profile_contact_instagram, SabyIcon.Icon.instagram, ContactType.INSTAGRAM),
    EMAIL(R.string.my_profile_contact_email, SabyIcon.Icon.emailNew, ContactType.EMAIL),
    SKYPE(R.string.my_profile_contact_skype, SabyIcon.Icon.skype, ContactType.SKYPE),
    ODNOKLASSNIKI(R.string.my_profile_contact_odnoklassniki, SabyIcon.Icon.logoOk, ContactType.ODNOKLASSNIKI),
    VK(R.string.my_profile_contact_vk, SabyIcon.Icon.logoVk, ContactType.VK),
    LINKEDIN(R.string.my_profile_contact_linkedin, SabyIcon.Icon.logoLinkedIn, ContactType.LINKEDIN),
    FACEBOOK(R.string.my_profile_contact_facebook, SabyIcon.Icon.logoFacebook, ContactType.FACEBOOK),
    /**
     * TWITTER is drawn with the logoX icon but still maps to ContactType.TWITTER.
     */
    TWITTER(R.string.my_profile_contact_twitter, SabyIcon.Icon.logoX, ContactType.TWITTER),
    MAX(R.string.my_profile_contact_max, SabyIcon.Icon.logoMax, ContactType.MAX);
}
