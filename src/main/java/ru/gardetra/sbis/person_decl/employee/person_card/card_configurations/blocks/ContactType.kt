/*
 * Enumerates the kinds of employee contact: phone variants, email, messengers and social networks,
 * with OTHER as a catch-all.
 */
package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

/**
 * Тип контакта сотрудника.
 */
enum class ContactType {
    PHONE,
    WORK_PHONE,
    MOBILE_PHONE,
    HOME_PHONE,
    EMAIL,
    SKYPE,
    TELEGRAM,
    INSTAGRAM,
    VK,
    ODNOKLASSNIKI,
    FACEBOOK,
    LINKEDIN,
    TWITTER,
    MAX,
    OTHER
}
