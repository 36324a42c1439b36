package ru.gardetra.sbis.login.screens.sso.adfs.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат авторизации через AD-FS.
 *
 * @property providerName имя провайдера
 * @property code код авторизации
 * @property state состояние, вернувшееся с кодом
 * @property isSslError авторизация прервана ошибкой SSL
 */
@Parcelize
data class AdfsResponse(
    val providerName: String = "",
    val code: String = "",
    val state: String = "",
    val isSslError: Boolean = false
) : Parcelable
