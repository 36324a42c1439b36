/*
 * Enum of contact data kinds; UNKNOWN is the contactType default in ContactDataCreateParams, used
 * until a real type is chosen.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип контактных данных.
 */
@Keep
enum class ContactDataType {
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
    UNKNOWN,
    DISABLE_NETWORK
}
