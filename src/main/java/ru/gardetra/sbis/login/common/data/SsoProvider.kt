package ru.gardetra.sbis.login.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Провайдер единого входа (SSO).
 *
 * @property clientId идентификатор внешнего приложения
 * @property internalName внутреннее имя провайдера
 * @property title название провайдера
 * @property iconUrl ссылка на иконку
 * @property isMsal поддерживает ли провайдер вход через MSAL
 * @property url адрес провайдера
 */
@Parcelize
data class SsoProvider(
    val clientId: String = "",
    val internalName: String = "",
    val title: String = "",
    val iconUrl: String = "",
    val isMsal: Boolean = false,
    val url: String = ""
) : Parcelable
