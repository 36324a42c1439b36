package ru.gardetra.sbis.design.cloud_view.thread.data

import org.json.JSONObject
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Преобразователь сервисного объекта сообщения в данные треда [ThreadData].
 */
object ThreadDataMapper {

    private const val TYPE_KEY = "serviceType"
    private const val THREAD_TYPE = "thread"
    private const val DIALOG_UUID_KEY = "dialogUuid"

    /**
     * Получить данные треда из сервисного объекта сообщения.
     *
     * @return данные треда или null, если сообщение не тред или uuid его диалога не задан.
     */
    fun getThreadData(serviceObject: JSONObject?): ThreadData? {
        if (serviceObject?.optString(TYPE_KEY) != THREAD_TYPE) return null
        val dialogUuid = UUIDUtils.fromString(serviceObject.optString(DIALOG_UUID_KEY)) ?: return null
        return ThreadData(dialogUuid)
    }
}
