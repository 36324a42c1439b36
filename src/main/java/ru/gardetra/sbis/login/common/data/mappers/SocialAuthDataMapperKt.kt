/*
 * Maps each SocialProvider to the provider name sent in rest schemes; SocialAuthDataMapper uses it
 * for both login and registration parameters.
 */
@file:JvmName("SocialAuthDataMapperKt")

package ru.gardetra.sbis.login.common.data.mappers

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Строковый идентификатор соцсети для rest схемы.
 */
internal fun SocialProvider.toRest(): String {
    // The when has no else, so a new SocialProvider value will not compile until it gets a string
    // here.
    val providerString: String = when (this) {
        SocialProvider.VK -> "VK"
        SocialProvider.GOOGLE -> "Google"
        SocialProvider.YANDEX -> "Yandex"
        SocialProvider.ESIA -> "Esia"
        SocialProvider.APPLE -> "Apple"
        SocialProvider.EMPTY, SocialProvider.MORE_BUTTON -> "Empty"
    }
    return providerString
}
