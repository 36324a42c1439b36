/*
 * Turns a getCallInfo JSON reply into a response holding either a CallRoom or an Error. Every
 * constructor is private, so parse is the only way in. parse reads the "result" object and treats
 * a blank "error" string as success; any other error text is sorted into the nested Error enum.
 * The enum also carries a free-text description, and both toString methods format these for logs.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Класс ответа на запрос чужих инвайтов приходящих в формате getCallInfo.
 */
class CallInfoResponse private constructor(
    /**
     * Содержит описание комнаты если она была найдена на запрос.
     */
    val room: CallRoom?,
    /**
     * Содержит описание ошибки на запрос, если она была.
     */
    val error : Error?
) {

    /**
     * Конструктор для установки ошибки.
     */
    private constructor(error: Error) : this(null, error)

    /**
     * Конструктор для установки комнаты.
     */
    private constructor(room: CallRoom) : this(room, null)

    companion object {

        // A missing "result" object gives PARSE_RESPONSE, with the whole reply text as its
        // description. A blank or absent "error" builds the room with false as the second fromJson
        // argument. An error equal to "NO_INVITE" ignoring case, such as "no_invite", gives
        // NO_INVITE. Any other text, such as "timeout", becomes OTHER_ERROR with that text as its
        // description.
        @JvmStatic
        fun parse(respObj: JSONObject): CallInfoResponse {
            val result = respObj.optJSONObject("result")
                ?: return CallInfoResponse(Error.PARSE_RESPONSE.setErrorMessage(respObj.toString()))

            val errorStr = result.optString("error")
            if (errorStr == null || errorStr.isBlank()) {
                return CallInfoResponse(CallRoom.fromJson(result, false))
            }

            return if ("NO_INVITE".equals(errorStr, true)) {
                CallInfoResponse(Error.NO_INVITE)
            } else {
                CallInfoResponse(Error.OTHER_ERROR.setErrorMessage(errorStr))
            }
        }

    }

    /**
     * Описание ошибок на запрос информации по инвайту.
     */
    enum class Error(private val errorCode: String) {

        /**
         * Не определена.
         */
        UNDEFINED("UNDEFINED"),

        /**
         * "NO_INVITE" - Инвайт не найден.
         */
        NO_INVITE("no invite"),

        /**
         * "PARSE_RESPONSE" - Ошибка парсинга ответа.
         */
        PARSE_RESPONSE("PARSE_RESPONSE"),

        /**
         * Другая ошибка.
         */
        OTHER_ERROR("OTHER_ERROR");

        /**
         * Starts out as the constant's own code, so NO_INVITE prints as "no invite-no invite"
         * until a message is set.
         */
        var description = errorCode

        /**
         * Writes into the enum constant itself and returns that same constant, so every reference
         * to the constant sees the message until the next call.
         */
        fun setErrorMessage(errorDescription: String): Error {
            description = errorDescription
            return this
        }

        override fun toString(): String {
            return "$errorCode-$description"
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("CallInfoResponse {")
        sb.append("\n")
        // Error is checked before room; when neither is set the output reports an invalid state.
        if (error != null) {
            sb.append("  error: ").append(error).append("\n")
        } else if (room != null) {
            sb.append("  success: true").append("\n")
            sb.append("  roomId: ").append(room.uuid).append("\n")
            sb.append("  members: ").append(room.members().countMembers()).append("\n")
            sb.append("  isMeeting: ").append(room.isMeeting()).append("\n")
            sb.append("  isPhoneCall: ").append(room.isSipCall()).append("\n")
            // Only the first three members are listed, taken in the order members() yields them.
            room.members().take(3).forEachIndexed { index, member ->
                sb.append("  member["+index+"]: ").append("${member.uuid} - ${member.name}")
            }
        } else {
            sb.append("  invalid state").append("\n")
        }
        sb.append("}")
        return sb.toString()
    }

}
