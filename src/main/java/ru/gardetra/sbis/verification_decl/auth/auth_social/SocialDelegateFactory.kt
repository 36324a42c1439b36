package ru.gardetra.sbis.verification_decl.auth.auth_social

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Фабрика вью-модели кнопок социальной авторизации.
 */
interface SocialDelegateFactory {

    /** Создать вью-модель для провайдеров [socialProviders]. */
    fun create(
        router: SocialAuthRouter,
        delegate: SocialRequestDelegate,
        socialProviders: List<SocialProvider>
    ): SocialViewModel
}
