/*
 * Turns a contact type and its raw value into a ContactActionSpec, with no side effects. Phone
 * types map to an in-app call or the dialer, depending on the constructor flag. Messengers get a
 * URL template, and social types and sites must pass UrlUtils.formatUrl. Everything else, or an
 * unformattable URL, yields Unknown.
 */
package ru.gardetra.sbis.client_contact_utils.actions

import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.common.util.UrlUtils

/**
 * Маппер контактов в действия.
 *
 */
internal class ContactActionMapper(private val isAvailableSabyCall: Boolean) {

    /**
     * Branches are tested top to bottom and the first match wins. The value is passed on
     * untrimmed, except that messenger values are trimmed later by ContactActionHandler.
     */
    fun map(type: ContactType, value: String): ContactActionSpec = when (type) {
        in PHONE_TYPES -> if (isAvailableSabyCall) {
            ContactActionSpec.ExecuteSabyCall(value)
        } else {
            ContactActionSpec.OpenDial(value)
        }

        in EMAIL_TYPES -> ContactActionSpec.Email(value)

        ContactType.WHATSAPP -> ContactActionSpec.Messenger(value, WHATSAPP_TEMPLATE)

        ContactType.TELEGRAM -> ContactActionSpec.Messenger(value, TELEGRAM_TEMPLATE)

        ContactType.VIBER -> ContactActionSpec.Messenger(value, VIBER_TEMPLATE)

        ContactType.SKYPE -> ContactActionSpec.Messenger(value, SKYPE_TEMPLATE)

        ContactType.MAX -> ContactActionSpec.Messenger(value, MAX_TEMPLATE)

        in SOCIAL_TYPES -> UrlUtils.formatUrl(value)?.let(ContactActionSpec::ViewUrl) ?: ContactActionSpec.Unknown

        // A null from formatUrl becomes Unknown, so the handler does nothing instead of opening a
        // bad link.
        ContactType.SITE -> UrlUtils.formatUrl(value)?.let(ContactActionSpec::ViewUrl) ?: ContactActionSpec.Unknown

        else -> ContactActionSpec.Unknown
    }

    private companion object {
        val PHONE_TYPES = setOf(
            ContactType.PHONE,
            ContactType.WORK_PHONE,
            ContactType.HOME_PHONE,
            ContactType.MOBILE_PHONE,
            ContactType.SUPPORT_PHONE,
            ContactType.SUPPORT_SALE_PHONE
        )
        val EMAIL_TYPES = setOf(ContactType.EMAIL, ContactType.EMAIL_NOTIFICATION)
        val SOCIAL_TYPES = setOf(
            ContactType.VK,
            ContactType.FACEBOOK,
            ContactType.OK,
            ContactType.LINKEDIN,
            ContactType.TWITTER,
            ContactType.INSTAGRAM
        )

        /**
         * The single %s is filled in by String.format in ContactActionHandler, and only when the
         * value has neither a scheme nor a host.
         */
        const val WHATSAPP_TEMPLATE = "https://wa.me/%s"
        const val TELEGRAM_TEMPLATE = "https://t.me/%s"
        const val VIBER_TEMPLATE = "viber://contact?number=%s"
        const val SKYPE_TEMPLATE = "skype:%s?chat"
        const val MAX_TEMPLATE = "https://max.ru/u/%s"
    }
}
