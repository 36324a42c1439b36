package ru.gardetra.sbis.verification_decl.auth.auth_social

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Отправка данных социальной авторизации на сервер.
 */
interface SocialRequestDelegate {

    /** Отправить данные [data]. */
    fun sendDataAction(data: SocialAuthData)

    /** Освободить ресурсы. */
    fun clear()
}
