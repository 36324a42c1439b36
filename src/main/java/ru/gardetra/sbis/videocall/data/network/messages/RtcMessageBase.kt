package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL
import timber.log.Timber

/**
 * Базовый класс для сообщений.
 * Производный класс реализуют конкретные по типу. В данном случае типы описаны в [MessageType]
 *
 * @param messageData спарсенные данные сообщения, полученного из сокета
 */
abstract class RtcMessageBase constructor(val messageData: SocketMessage) {
    /**
     * UUID комнаты
     */
    var roomId: UUID? = null

    /**
     * UUID отправителя
     */
    var senderFrom: String? = null

    /**
     * Идентификатор события
     */
    var eventId: String? = null
        private set

    private var chanelType: ChanelType? = null

    /**
     * This runs in the base constructor, before the subclass initialisers. msgType is called here,
     * so subclasses must implement it as a plain getter. A backing field would still be null at
     * this point.
     */
    init {
        parseMessage(messageData.payload)
        writeLog(String.format("<<-- %s: CREATED!", msgType.msgName.uppercase(Locale.getDefault())))
    }

    /**
     * @return тип конкретного сообщения
     */
    abstract val msgType: MessageType

    /**
     * Метод для обработки и парсинга данных конкретных типов сообщений
     *
     * @param data полезные данные сообщения
     */
    @Throws(JSONException::class, JsonSyntaxException::class)
    abstract fun parseData(rtcClient: IRtcClientInternal, data: JSONObject)

    /**
     * Метод для обработки сообщения.
     */
    @Throws(JSONException::class, JsonSyntaxException::class)
    abstract fun processMessage(rtcClient: IRtcClientInternal)

    /**
     * Парсит данные сообщения [SocketMessage]
     */
    private fun parseMessage(message: JSONObject) {
        // The channel depends on eventType, not on "_type". Only CANCEL messages use COMMON.
        chanelType = if (MessageType.parse(messageData.eventType) == MessageType.CANCEL) {
            ChanelType.COMMON
        }
        else {
            ChanelType.ACTIVE
        }
        val payload = messageData.payload
        // The id is looked up in the payload, then "_data", then "_data.data". "_roomId" is used
        // only when none of these gives a usable UUID.
        roomId = uuidFromString(getValueFromDataForKey("roomId"))
        if (roomId == null) {
            roomId = uuidFromString(payload.optStringNonNULL("_roomId"))
        }
        senderFrom = getValueFromDataForKey("from")
        eventId = getValueFromDataForKey("eventId")
    }

    /**
     * Закрыть полученное событие в отчете
     *
     * @param report    объект отчета
     * @param eventId   Id события
     * @param eventType тип события
     */
    fun closeRemoteEvent(report: CallReport?, eventId: String, eventType: ReportEventType) {
        if (report == null) {
            return
        }
        val eventData: MutableMap<String, Any> = HashMap()
        eventData["payload"] = messageData.payload
        report.closeRemoteEvent(eventId, eventType, eventData)
    }

    fun getReport(rtcClient: IRtcClientInternal): CallReport? {
        return rtcClient.getRoom(roomId)?.server?.report
    }

    /**
     * Получает данные по ключу.
     *
     * @param key имя ключа
     * @return данные по ключу, пустая строка или null, если данные с ключом не найдены
     */
    fun getValueFromDataForKey(key: String): String? {
        // Проверяем основной объект "msg"
        val payload = messageData.payload
        // A value that is not a string is returned as its JSON text. With org.json, a JSON null
        // comes back as "null", which uuidFromString treats as absent.
        if (payload.has(key)) {
            return payload.optString(key)
        }
        var obj: JSONObject?

        // Проверяем в "msg._data" а так же в "msg._data.data"
        obj = payload.optJSONObject("_data")
        if (obj != null) {
            if (obj.has(key)) {
                return obj.optString(key)
            }
            // Если не нашли, проверяем в "msg._data.data"
            if (obj.has("data")) {
                // Once "_data.data" is an object, its result is returned even when the key is
                // missing there. For {"_data":{"data":{}}}, the key "from" gives "", not null.
                obj = obj.optJSONObject("data")
                if (obj != null) {
                    return obj.optString(key)
                }
            }
        }
        return null
    }

    /**
     * Обработать сообщение
     *
     * @param rtcClient клиент, обрабатывающий сообщение
     */
    fun process(rtcClient: IRtcClientInternal) {
        // parseData runs before processMessage, so subclasses can resolve room state first. JSON
        // errors from either step are logged with the raw message and reported through
        // onJsonError. Other exceptions propagate to the caller.
        try {
            parseData(rtcClient, messageData.payload)
            if (!isValid) {
                writeLog("Message NOT VALID. skip processing...")
                return
            }
            processMessage(rtcClient)
        } catch (e: JsonSyntaxException) {
            writeLog(String.format("Process Message Failed: %s; %s",
                AppRTCUtils.throwableToString(e),
                messageData.message))
            rtcClient.onJsonError(this)
        } catch (e: JSONException) {
            writeLog(String.format("Process Message Failed: %s; %s",
                AppRTCUtils.throwableToString(e),
                messageData.message))
            rtcClient.onJsonError(this)
        }
    }

    /**
     * Вывести сообщение в лог
     */
    fun writeLog(message: String?) {
        Timber.d("RTC-MESSAGE-%s: %s (Thread=%s)", this.msgType.msgName, message,
            AppRTCUtils.threadInfo)
    }

    /**
     * Метод для проверки данных, на предмет их валидности (корректности данных).
     *
     * @return TRUE - если данные валидны, FALSE - если данные НЕвалидны
     */
    private val isValid: Boolean
        get() = true

    enum class ChanelType {
        UNDEFINED, ACTIVE, COMMON
    }

    companion object {

        private const val MSG_TYPE_TAG = "_type"

        private const val MSG_EVENT_TYPE_KEY = "event-type"

        /**
         * Фабричный метод, для создания сообщения необходимого типа
         *
         * @param message спарсенные данные сообщения, полученного из сокета
         * @return сообщение нужного типа или null, если сообщение не удалось разобрать
         */
        @JvmStatic
        fun createMessage(message: SocketMessage): RtcMessageBase? {
            return try {
                val messageStanza = message.payload
                // An empty object returns null without looking for a type.
                if (messageStanza.length() == 0) {
                    Timber.d("RTC-MESSAGE-BASE: Could not parse message.\r\n"
                        + "NULL object will be returned.\r\n"
                        + "Message JSON is null or empty: %s",
                        message.message)
                    return null
                }
                if (!messageStanza.has(MSG_TYPE_TAG)) {
                    Timber.d("RTC-MESSAGE-BASE: Could not parse message.\r\n"
                        + "NULL object will be returned.\r\n"
                        + "Message JSON does not contain %s key: %s",
                        MSG_TYPE_TAG,
                        message.message)
                    return null
                }
                val messageType = messageStanza.getString(MSG_TYPE_TAG)
                // The "_type" value selects the subclass. Channel type and isVideoCallMessage use
                // eventType instead.
                if (messageType.isNullOrBlank()) {
                    return null
                }
                MessageType.parse(messageType).createMessage(message)
            } catch (e: JSONException) {
                Timber.d("RTC-MESSAGE-BASE: Could not parse message.\r\n"
                    + "NULL object will be returned.\r\n"
                    + "JSONException: %s, Origin message: %s",
                    AppRTCUtils.throwableToString(e),
                    message.message)
                null
            }
        }

        @JvmStatic
        fun isVideoCallMessage(message: SocketMessage): Boolean {
            val eventType = MessageType.parse(message.eventType)
            return if (eventType != MessageType.UNKNOWN) true else false
        }

        fun uuidFromString(uuidStr: String?): UUID? {
            // Blank input and the text "null" in any case, such as "NULL", give null without
            // calling UUIDUtils.
            if (uuidStr.isNullOrBlank() || uuidStr.equals("null", true)) {
                return null
            }
            return UUIDUtils.fromString(uuidStr)
        }
    }
}
