package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Провайдер социальной авторизации.
 */
enum class SocialProvider {
    /** Не выбран. */
    EMPTY,

    /** ВКонтакте. */
    VK,

    /** Google. */
    GOOGLE,

    /** Яндекс. */
    YANDEX,

    /** Госуслуги. */
    ESIA,

    /** Apple ID. */
    APPLE,

    /** Кнопка "Еще". */
    MORE_BUTTON
}
