package ru.gardetra.sbis.auth_social.apple.data

import android.net.Uri
import com.google.gson.Gson

/**
 * Разбирает адрес возврата со страницы авторизации Apple: код, состояние, ошибку и данные
 * пользователя (JSON параметра "user", который Apple передает только при первом входе).
 */
class AppleRedirectParser(private val gson: Gson) {

    /** Разобрать адрес возврата [url]. */
    fun parse(url: String): AppleRedirectData {
        val uri = Uri.parse(url)
        val userParams = uri.getQueryParameter(USER)
            ?.takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, AppleUserParams::class.java) }
        return AppleRedirectData(
            authCode = uri.getQueryParameter(CODE),
            authState = uri.getQueryParameter(STATE),
            error = uri.getQueryParameter(ERROR),
            userParams = userParams
        )
    }

    private companion object {
        const val CODE = "code"
        const val STATE = "state"
        const val ERROR = "error"
        const val USER = "user"
    }
}
