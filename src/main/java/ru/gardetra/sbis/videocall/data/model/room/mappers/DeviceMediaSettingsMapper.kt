package ru.gardetra.sbis.videocall.data.model.room.mappers

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.model.DeviceMediaSettingsRest

/**
 * Название поля "Аудио" в JSON.
 */
private const val FIELD_AUDIO = "audio"

/**
 * Название поля "Видео" в JSON.
 */
private const val FIELD_VIDEO = "video"

/**
 * Название поля "Политика устройства" в JSON.
 */
private const val FIELD_DEVICE_POLICY = "devicePolicy"

/**
 * Маппер, для данных полученных с сервера для объекта
 * [ru.gardetra.sbis.videocall.data.model.DeviceMediaSettingsRest].
 */
internal class DeviceMediaSettingsMapper {

    /**
     * Приводит объект json с корня полученных данных из сводки комнаты.
     */
    fun fromJoin(data: JSONObject?): DeviceMediaSettingsRest? =
        parseDeviceMediaSettingsRestOrNull(data) { it?.optJSONObject(FIELD_DEVICE_POLICY) }

    /**
     * Приводит объект json с полученного сообщения с сервера о состояниях устройства пользователя.
     */
    fun fromMsg(data: JSONObject?): DeviceMediaSettingsRest? =
        parseDeviceMediaSettingsRestOrNull(data) { it?.optJSONObject("_data")?.optJSONObject("data") }

    /**
     * Парсит объект json в [DeviceMediaSettingsRest].
     *
     * [data] - полученные данные.
     * [extractPayloadAction] - действия, которые нужно произвести для извлечения объекта на основе которого будут
     * разобраны данные.
     */
    private fun parseDeviceMediaSettingsRestOrNull(
        data: JSONObject?,
        extractPayloadAction: (JSONObject?) -> JSONObject?
    ): DeviceMediaSettingsRest? {
        // Any exception from the extractor or the constructor is swallowed, so a null result means
        // either no payload or an unreadable one.
        return try {
            // A missing payload object gives null, not settings with both flags unset.
            extractPayloadAction(data)?.let {
                // Each flag is null when its key is absent. A present key holding something other
                // than a boolean or a "true"/"false" string, including JSON null, reads as true
                // through the optBoolean fallback.
                DeviceMediaSettingsRest(
                    hasVideoEnabled = it.extractField(FIELD_VIDEO),
                    hasAudioEnabled = it.extractField(FIELD_AUDIO)
                )
            }
        } catch (throwable: Throwable) {
            // Тихо ловим и возвращаем null.
            null
        }
    }

    /**
     * Извлекает логическое значение, если указанное поле присутствует в JSON.
     *
     * @receiver JSON из которого нужно произвести извлечение.
     * @param fieldName Наименование поля в JSON из которого нужно получить значение.
     */
    private fun JSONObject.extractField(fieldName: String): Boolean? =
        takeIf { it.has(fieldName) }?.optBoolean(fieldName, true)
}
