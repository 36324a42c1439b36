/*
 * Social network providers; VK is the default provider in PersonSocialNetworkModel.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Провайдер социальной сети.
 */
@Keep
enum class SocnetProviderName {
    VK,
    FACEBOOK,
    GOOGLE,
    YANDEX,
    OK,
    MAIL,
    ESIA,
}
