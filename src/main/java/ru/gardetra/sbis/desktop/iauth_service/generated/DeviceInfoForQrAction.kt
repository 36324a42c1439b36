package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Проперти, которые приходят от бэка с допустимыми действиями для qr авторизации.
 */
@Keep
@Parcelize
data class DeviceInfoForQrAction(
    // Признак, что пользователь успешно получил действия для авторизации по qr коду.
    var success: Boolean = false,
    // Ссылка, на которую переходим по клику на кнопку.
    var action: String? = null,
    // Заголовок кнопки.
    var title: String? = null,
    // Строка c названием устройства.
    var deviceName: String? = null,
    // Строка местоположением устройства - город.
    var location: String? = null,
    // Строка c ip-адресом устройства.
    var ipAddress: String? = null,
    // Строка с браузером устройства.
    var browser: String? = null,
) : Parcelable
