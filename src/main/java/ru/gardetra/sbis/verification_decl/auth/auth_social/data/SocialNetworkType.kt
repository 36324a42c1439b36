package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Тип социальной сети, привязанной к профилю.
 */
enum class SocialNetworkType {
    VK,
    FACEBOOK,
    GOOGLE,
    YANDEX,
    ODNOKLASSNIKI,
    MAILRU,
    GOSUSLUGI
}
