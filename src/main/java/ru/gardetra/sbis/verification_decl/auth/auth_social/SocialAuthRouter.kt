package ru.gardetra.sbis.verification_decl.auth.auth_social

/**
 * Роутер экранов социальной авторизации.
 */
interface SocialAuthRouter {

    /** Показать ошибку социальной сети. */
    fun showSocialMediaError()

    /** Закрыть экран социальной авторизации. */
    fun closeSocialAuthFragment()

    /** Показать ошибку подключения к интернету. */
    fun showInternetConnectionError()
}
