package ru.gardetra.sbis.communication_decl.communicator.media

import org.json.JSONObject

/**
 * Получение сервисного объекта по сериализованному JSON, для пустой строки null.
 */
fun getServiceObject(dataJson: String): JSONObject? =
    if (dataJson.isEmpty()) null else JSONObject(dataJson)

/** Признак аудиосообщения по сервисному объекту. */
fun JSONObject?.isAudioMessage(): Boolean = this?.optString("type") == "audio_message"

/** Признак видеосообщения по сервисному объекту. */
fun JSONObject?.isVideoMessage(): Boolean = this?.optString("type") == "video_message"
