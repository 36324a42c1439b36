package ru.gardetra.sbis.communication_decl.communicator.media

import org.json.JSONObject
import ru.gardetra.sbis.design.media_player.utils.duration as mediaDuration
import ru.gardetra.sbis.design.media_player.utils.getServiceObject as mediaServiceObject
import ru.gardetra.sbis.design.media_player.utils.isAudioMessage as audioMessage
import ru.gardetra.sbis.design.media_player.utils.isVideoMessage as videoMessage

/**
 * Получение сервисного объекта по сериализованному JSON, для пустой строки null.
 */
fun getServiceObject(dataJson: String): JSONObject? = mediaServiceObject(dataJson)

/** Признак аудиосообщения по сервисному объекту. */
fun JSONObject?.isAudioMessage(): Boolean = audioMessage

/** Признак видеосообщения по сервисному объекту. */
fun JSONObject?.isVideoMessage(): Boolean = videoMessage

/** Длительность медиасообщения в секундах по сервисному объекту, по умолчанию 0. */
fun JSONObject.getDuration(): Int = mediaDuration

/** Комментарий к медиасообщению по сервисному объекту, пустой, если его нет. */
fun JSONObject.getComment(): String = optString("comment")
