package ru.gardetra.sbis.login.common.utils

import android.content.Intent

/**
 * Утилита для работы c интентами приложения, запущенного по ссылке из QR-кода.
 */
object QrAuthIntentHelper {
    private const val AUTH_SUFFIX = "/auth/qrcode/"
    private const val TOKEN_PARAM = "?token="
    private const val INVITE = "invite"

    /**
     * Извлечь токен сессии из интента, обнулить данные интента.
     * Ссылка должна содержать [AUTH_SUFFIX] и [TOKEN_PARAM], токен идёт после [TOKEN_PARAM].
     *
     * @param intent интент в котором проверяется наличие данных авторизации по ссылке из QR-кода.
     * @return токен авторизационной сессии.
     */
    fun extractSessionToken(intent: Intent?): String? {
        // Clearing data makes later calls on this intent return null.
        intent?.dataString?.takeIf { it.contains(AUTH_SUFFIX) && it.contains(TOKEN_PARAM) }?.let { data ->
            intent.data = null
            // Text after the last "?token=" is taken whole, e.g. "x/auth/qrcode/?token=abc&y=1"
            // gives "abc&y=1".
            return data.split(TOKEN_PARAM).last()
        }
        return null
    }

    /**
     * Есть ли в интенте данные авторизации или регистрации.
     *
     * @param intent интент в котором проверяется наличие данных авторизации или регистрации.
     * @return true если в интенте есть данные авторизации или регистрации его считают валидным.
     */
    fun isIntentWithSessionToken(intent: Intent?): Boolean {
        intent?.dataString?.takeIf {
            // && binds before ||, so any data containing "invite" counts, even without the QR
            // markers.
            it.contains(AUTH_SUFFIX) && it.contains(TOKEN_PARAM) || it.contains(INVITE)
        }?.let {
            return true
        }
        return false
    }
}
