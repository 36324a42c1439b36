@file:JvmName("AuthAlertInfoKt")

package ru.gardetra.sbis.login.push.data

import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.desktop.iauth_service.generated.DeviceInfoForQrAction
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Выдернуть токен из ссылки.
 *
 * @return токен.
 */
internal fun LinkPreview.getTokenFromLink(): String? = parameters[TOKEN_PARAM] as String?

private const val TOKEN_PARAM = "token"
/**
 * Keys read from the push dictionary by toAuthAccess(dictionary). A missing key yields an empty
 * field instead of failing the whole conversion.
 */
private const val PUSH_DEVICE_NAME = "deviceName"
private const val PUSH_IP = "ip"
private const val BROWSER_PARAM = "browser"
private const val LOCATION_PARAM = "location"

/**
 * Безопасное получение параметра как строки.
 *
 * @param key название поля.
 * @return значение или пустая строка.
 */
internal fun JSONObject.safeString(key: String) = try {
    // getString throws JSONException when the key is absent; that case becomes an empty string, so
    // AuthAccessData always receives non-null values.
    getString(key)
} catch (e: JSONException) {
    ""
}

/**
 * Выполнить конвертацию данных вида диплинка в данные об авторизации для вашего приложения.
 *
 * @param token - токен из диплинка.
 * @return данные об авторизации для вашего приложения.
 */
internal fun DeviceInfoForQrAction.toAuthAccess(token: String) = AuthAlertInfo(
    type = AuthAlertType.LINK,
    accessData = AuthAccessData(
        deviceName = deviceName ?: "",
        ipAddress = ipAddress ?: "",
        browser = browser ?: "",
        location = location ?: ""
    ),
    title = title,
    token = token
)

/**
 * Выполнить конвертацию пуш-известия в данные об авторизации для вашего приложения.
 *
 * @param message - строка доступов.
 * @return данные об авторизации для вашего приложения.
 */
internal fun PushNotificationMessage.toSingleMessage(message: String): AuthAlertInfo  = AuthAlertInfo(
    type = AuthAlertType.PUSH_TITLE_ONLY,
    title = message,
    eventUuid = notificationUuid.toString()
)

/**
 * Выполнить конвертацию пуш-известия в данные об авторизации для вашего приложения.
 *
 * @param dictionary - данные из пуша для аккаунта.
 * @return данные об авторизации для вашего приложения.
 */
internal fun PushNotificationMessage.toAuthAccess(dictionary: JSONObject) = AuthAlertInfo(
    type = AuthAlertType.PUSH,
    accessData = AuthAccessData(
        deviceName = dictionary.safeString(PUSH_DEVICE_NAME),
        ipAddress = dictionary.safeString(PUSH_IP),
        browser = dictionary.safeString(BROWSER_PARAM),
        location = dictionary.safeString(LOCATION_PARAM)
    ),
    eventUuid = notificationUuid.toString()
)
