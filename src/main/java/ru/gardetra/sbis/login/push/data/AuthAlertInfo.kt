package ru.gardetra.sbis.login.push.data

import java.io.Serializable

/**
 * Публичные данные об авторизации.
 *
 * @property type         тип данных.
 * @property accessData   напрямую переданные доступы.
 * @property token        токен из диплинка.
 * @property eventUuid    UUID события авторизации.
 * @property title        строка доступов.
 * @property tag          уникальный тэг сообщения для группировки.
 */
data class AuthAlertInfo(
    val type: AuthAlertType,
    val accessData: AuthAccessData? = null,
    val token: String? = null,
    val eventUuid: String? = null,
    val title: String? = null,
    val tag: String = token ?: eventUuid ?: ""
) : Serializable
