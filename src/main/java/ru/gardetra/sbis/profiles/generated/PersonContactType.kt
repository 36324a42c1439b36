/*
 * Lists the kinds of contact a person card can hold; the contact add, edit and validate calls take
 * one of these values.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

@Keep
enum class PersonContactType {
    OTHER,
    PHONE,
    WORK_PHONE,
    MOBILE_PHONE,
    HOME_PHONE,
    EMAIL,
    SKYPE,
    TELEGRAM,
    INSTAGRAM,
    ODNOKLASSNIKI,
    VK,
    FACEBOOK,
    TWITTER,
    LINKEDIN,
    MAX,
}
