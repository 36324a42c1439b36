/*
 * Maps each ContactType to the keyboard input type, the title string resource and the font icon
 * used to edit or show a contact of that kind. The three functions are separate lookups with no
 * shared state. getTextRes and icon have no else branch, so a new enum constant stops compilation
 * until both handle it. getInputType instead sends every unlisted type to a fallback, and UNKNOWN
 * gives a 0 title and a null icon.
 */
package ru.gardetra.sbis.client_contact_utils

import android.text.InputType
import androidx.annotation.StringRes

import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Only PHONE, EMAIL and SITE get their own input class. All other types fall into the else branch,
 * including WORK_PHONE, MOBILE_PHONE and FAX, so MOBILE_PHONE gets TYPE_CLASS_TEXT with the
 * email-address variation rather than TYPE_CLASS_PHONE.
 */
internal fun ContactType.getInputType(): Int {
    val inputTypeValue = when(this) {
        ContactType.PHONE -> InputType.TYPE_CLASS_PHONE

        ContactType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        ContactType.SITE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI

        else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    // The no-suggestions flag is ORed onto every branch. SITE, for example, yields TYPE_CLASS_TEXT
    // | TYPE_TEXT_VARIATION_URI | TYPE_TEXT_FLAG_NO_SUGGESTIONS.
    return InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or inputTypeValue
}

/**
 * Being an exhaustive when expression without else, this lookup must list every ContactType
 * constant.
 */
@StringRes
internal fun ContactType.getTextRes(): Int =
    when(this) {
        ContactType.PHONE -> R.string.clients_views_phone_title
        ContactType.WORK_PHONE -> R.string.clients_views_work_phone_title
        ContactType.HOME_PHONE -> R.string.clients_views_home_phone_title
        ContactType.MOBILE_PHONE -> R.string.clients_views_mobile_phone_title
        ContactType.FAX -> R.string.clients_views_fax_title
        ContactType.EMAIL -> R.string.clients_views_email_title
        ContactType.SKYPE -> R.string.clients_views_skype_title
        ContactType.TELEGRAM -> R.string.clients_views_telegram_title
        ContactType.VIBER -> R.string.clients_views_viber_title
        ContactType.WHATSAPP -> R.string.clients_views_whatsapp_title
        ContactType.VK -> R.string.clients_views_vk_title
        ContactType.OK -> R.string.clients_views_ok_title
        ContactType.LINKEDIN -> R.string.clients_views_linkedin_title
        ContactType.TWITTER -> R.string.clients_views_twitter_title
        ContactType.FACEBOOK -> R.string.clients_views_facebook_title
        ContactType.INSTAGRAM -> R.string.clients_views_instagram_title
        ContactType.MOBILE_APP -> R.string.clients_views_mobile_app_title
        ContactType.SUPPORT_PHONE -> R.string.clients_views_support_phone_title
        ContactType.SUPPORT_SALE_PHONE -> R.string.clients_views_support_sale_phone_title
        ContactType.EMAIL_NOTIFICATION -> R.string.clients_views_email_notification_title
        ContactType.SITE -> R.string.clients_views_site_title
        ContactType.MAX -> R.string.clients_views_max_title
        // 0 is never a valid Android resource id, so callers have to treat this result as "no
        // title" rather than resolve it.
        ContactType.UNKNOWN -> 0
    }

/**
 * WORK_PHONE, HOME_PHONE, MOBILE_PHONE and FAX share PHONE's icon. EMAIL_NOTIFICATION reuses
 * EMAIL's icon, and both support phones share one icon.
 */
internal fun ContactType.icon(): SabyFontIcon? =
    when(this) {
        ContactType.PHONE, ContactType.WORK_PHONE, ContactType.HOME_PHONE,
        ContactType.MOBILE_PHONE, ContactType.FAX -> SabyIcon.Icon.phoneWork

        ContactType.EMAIL -> SabyIcon.Icon.emailNew

        ContactType.SKYPE -> SabyIcon.Icon.skype

        ContactType.TELEGRAM -> SabyIcon.Icon.telegram

        ContactType.VIBER -> SabyIcon.Icon.viber

        ContactType.WHATSAPP -> SabyIcon.Icon.whatsUp

        ContactType.VK -> SabyIcon.Icon.logoMoiMir

        ContactType.OK -> SabyIcon.Icon.logoOk

        ContactType.LINKEDIN -> SabyIcon.Icon.logoLinkedIn

        ContactType.TWITTER -> SabyIcon.Icon.logoX

        ContactType.FACEBOOK -> SabyIcon.Icon.logoFacebook

        ContactType.INSTAGRAM -> SabyIcon.Icon.instagram

        ContactType.MOBILE_APP -> SabyIcon.Icon.sabyBird

        ContactType.SUPPORT_PHONE -> SabyIcon.Icon.phoneCell

        ContactType.SUPPORT_SALE_PHONE -> SabyIcon.Icon.phoneCell

        ContactType.EMAIL_NOTIFICATION -> SabyIcon.Icon.emailNew

        ContactType.SITE -> SabyIcon.Icon.wWW

        ContactType.MAX -> SabyIcon.Icon.logoMax

        // This is the only null result; ContactVM.icon passes it straight through.
        ContactType.UNKNOWN -> null
    }
