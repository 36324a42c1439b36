/*
 * Enumerates profile contact kinds: several phone variants, email and named online services, plus
 * OTHER.
 */
package ru.gardetra.sbis.person_decl.profile.model

enum class ProfileContactType {
    OTHER,
    PHONE,
    WORK_PHONE,
    INTERNAL_WORK_PHONE,
    MOBILE_PHONE,
    HOME_PHONE,
    TELEGRAM,
    INSTAGRAM,
    EMAIL,
    SKYPE,
    VK,
    ODNOKLASSNIKI,
    MAX,
    FACEBOOK,
    TWITTER,
    LINKEDIN
}
