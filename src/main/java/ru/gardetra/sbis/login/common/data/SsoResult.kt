package ru.gardetra.sbis.login.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат входа через провайдера единого входа (SSO).
 *
 * @property token токен (вход через MSAL)
 * @property code код (вход через ADFS)
 * @property state состояние запроса
 * @property inviteKey ключ приглашения
 * @property providerName имя провайдера
 */
@Parcelize
data class SsoResult(
    val token: String?,
    val code: String?,
    val state: String?,
    val inviteKey: String?,
    val providerName: String
) : Parcelable
