package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Обрабатывает ссылку на фото пользователя.
 *
 * @see PersonalAccount.photoUrl
 * @see PersonalAccount.isStubPhoto
 */
class AccountPhotoUrlProvider {

    /**
     * Возвращает ссылку на изображение профиля.
     *
     * @param account персональный аккаунт.
     *
     * @return полученную ссылку на изображение или пустую строку, если изображение отсутствует.
     */
    fun provide(account: PersonalAccount): String = when {
        // A stub photo counts as no photo. A null photoUrl also becomes an empty string, so the
        // result is never null.
        account.isStubPhoto -> null
        else -> account.photoUrl
    } ?: ""
}
