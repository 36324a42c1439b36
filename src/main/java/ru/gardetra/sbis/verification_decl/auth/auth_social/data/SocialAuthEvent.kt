package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Событие завершения социальной авторизации.
 *
 * @param data полученные данные
 * @param isSuccess авторизация прошла успешно
 * @property isRetry можно повторить попытку
 * @property showError нужно показать ошибку
 * @property navigateBack нужно закрыть экран авторизации
 */
class SocialAuthEvent(
    data: SocialAuthData?,
    isSuccess: Boolean,
    val isRetry: Boolean = false,
    val showError: Boolean = !isSuccess && !isRetry,
    val navigateBack: Boolean = false
) {
    /** Данные авторизации. */
    val authData: SocialAuthData? = data

    /** Авторизация прошла успешно. */
    val success: Boolean = isSuccess
}
