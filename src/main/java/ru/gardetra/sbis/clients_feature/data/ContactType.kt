/*
 * Plain enum of contact channel kinds used as Contact.type and ContactCreationData.type.
 */
package ru.gardetra.sbis.clients_feature.data

/**
 * Типы контактов клиента
 *
 */

enum class ContactType {
    /**
     * withPhoneSubtypes adds the four subtypes below to any list containing PHONE.
     */
    PHONE,
    WORK_PHONE,
    HOME_PHONE,
    MOBILE_PHONE,
    FAX,
    EMAIL,
    SKYPE,
    TELEGRAM,
    VIBER,
    WHATSAPP,
    VK,
    FACEBOOK,
    OK,
    LINKEDIN,
    TWITTER,
    INSTAGRAM,
    SITE,
    MOBILE_APP,
    SUPPORT_PHONE,
    SUPPORT_SALE_PHONE,
    EMAIL_NOTIFICATION,
    MAX,
    UNKNOWN
}
