package ru.gardetra.sbis.person_decl.profile.model.contacts

/**
 * Тип контакта в профиле пользователя.
 *
 */
enum class PersonContactType {
    /** Неизвестного типа. */
    OTHER, // 0

    /** Телефон. */
    PHONE, // 1

    /** Рабочий телефон. */
    WORK_PHONE, // 2

    /** Мобильный номер. */
    MOBILE_PHONE, // 3

    /** Домашний телефон. */
    HOME_PHONE, // 4

    /** E-mail. */
    EMAIL, // 5

    /** Скайп. */
    SKYPE, // 6

    /** Телеграм. */
    TELEGRAM, // 7

    /** Инстаграм. */
    INSTAGRAM, // 8

    /** Одноклассники. */
    ODNOKLASSNIKI, // 9

    /** Вк. */
    VK, // 10

    /** Фейсбук. */
    FACEBOOK, // 11

    /** Твиттер. */
    TWITTER, // 12

    /** Linkedin. */
    LINKEDIN, // 13

    /** MAX. */
    MAX // 14
}
