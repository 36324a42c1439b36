/*
 * Builds the reply to a join request from JSON. parse unwraps "result" and hands it to
 * parseResult. parseResult either maps an "error" string onto the Error enum or builds the room
 * through parseRoom. That same path also reads the ICE server list, in one of two array layouts.
 * Members are exposed as a lazily built map keyed by uuid, and isBusyOur groups three errors.
 * parse leaves devicePolicy null.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONObject
import org.webrtc.PeerConnection
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.DevicePolicyState
import ru.gardetra.sbis.videocall.data.utils.IceBuilder
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL

/**
 * Класс ответа на запрос подключения к комнате.
 */
class JoinResponse private constructor(room: CallRoom?, error : Error?, iceServers: List<PeerConnection.IceServer>) {

    /**
     * Возвращает информацию об установленных политиках совещания.
     *
     * @return политики совещания.
     *
     * */
    var devicePolicy: DevicePolicyState? = null
    /**
     * Конструктор для установки ошибки.
     */
    private constructor(error: Error) : this(null, error, listOf())

    /**
     * Конструктор для установки комнаты.
     */
    private constructor(room: CallRoom) : this(room, null, listOf())

    /**
     * Полученные с сервера данные о группе.
     */
    var room: CallRoom? = room
        /**
         * Assigned only through the constructor; the lazy members map reads it on first access.
         */
        private set

    /**
     * Полученные данные об ошибке.
     */
    val error = error

    /**
     * Список серверов c параметрами для работы ICE.
     */
    var iceServers: List<PeerConnection.IceServer> = iceServers
        /**
         * Every constructor passes an empty list, and parseResult sets the real servers after the
         * response is built.
         */
        private set

    companion object {
        /**
         * Keys read from the "result" object and the outer reply.
         */
        private const val ERROR_KEY = "error"
        private const val INFO_KEY = "info"
        private const val RESULT_KEY = "result"
        private const val ICE_SERVERS_KEY = "iceServers"

        /**
         * New format means at least one element of the array is an object. For example, [{...}] is
         * new, while [[{...}]] is old. A mixed array with one object also counts as new.
         */
        private fun isNEWIceFormat(payload: JSONObject): Boolean {
            val iceServers = payload.optJSONArray(ICE_SERVERS_KEY) ?: return false
            for (i in 0 until iceServers.length()) {
                if (iceServers.optJSONObject(i) != null) {
                    return true
                }
            }
            return false
        }

        /**
         * Keeps only top-level objects and skips nested arrays or other values, since
         * optJSONObject gives null for them.
         */
        private fun parseIceInNewFormat(payload: JSONObject): List<PeerConnection.IceServer> {
            val servers = payload.optJSONArray(ICE_SERVERS_KEY) ?: return emptyList()
            val result: MutableList<PeerConnection.IceServer> = mutableListOf()
            for (idx in 0 until servers.length()) {
                val iceObj = servers.optJSONObject(idx) ?: continue
                val iceServer = IceBuilder.create(iceObj)
                result.add(iceServer)
            }
            return result
        }

        /**
         * Flattens an array of arrays, e.g. [[a,b],[c]] gives a, b, c, and skips any entry that is
         * not the expected type.
         */
        private fun parseIceInOLDFormat(payload: JSONObject): List<PeerConnection.IceServer> {
            val iceServers = payload.optJSONArray(ICE_SERVERS_KEY) ?: return emptyList()
            val result: MutableList<PeerConnection.IceServer> = mutableListOf()
            for (idx in 0 until iceServers.length()) {
                val iceArr = iceServers.optJSONArray(idx) ?: continue
                for (idx2 in 0 until iceArr.length()) {
                    val iceObj = iceArr.optJSONObject(idx2) ?: continue
                    val iceServer = IceBuilder.create(iceObj)
                    result.add(iceServer)
                }
            }
            return result
        }

        /**
         * An "error" key takes priority over room data. Its text is matched against each errorCode
         * ignoring case, so "BUSY_OUR" gives BUSY_OUR; unknown text becomes OTHER_ERROR with that
         * text as its description.
         */
        private fun parseResult(result: JSONObject, isOutgoing: Boolean): JoinResponse {
            if (result.has(ERROR_KEY)) {
                val errorString = result.optStringNonNULL(ERROR_KEY)
                Error.values().forEach {
                    if (it.errorCode.equals(errorString, true)) {
                        return JoinResponse(it)
                    }
                }
                return JoinResponse(Error.OTHER_ERROR.setErrorMessage(errorString))
            }
            // The ICE servers are attached to whatever parseRoom returns, including a ROOM_IS_FULL
            // error response.
            return parseRoom(result, isOutgoing).also {
                it.iceServers = if (isNEWIceFormat(result))
                    parseIceInNewFormat(result)
                else parseIceInOLDFormat(result)
            }
        }

        private fun parseRoom(responseJSON: JSONObject, isOutgoing: Boolean) : JoinResponse {
            val room = CallRoom.fromJson(responseJSON, isOutgoing)
            // More than 149 members, i.e. 150 or more, gives ROOM_IS_FULL and discards the room;
            // exactly 149 is accepted.
            if (room.members().count() > 149) return JoinResponse(Error.ROOM_IS_FULL)
            return JoinResponse(room)
        }

        /**
         * Requires a "result" object. If it is missing, PARSE_RESPONSE is returned with the whole
         * reply text as its description.
         */
        @JvmStatic
        fun parse(
            respObj: JSONObject,
            isOutgoing: Boolean
        ): JoinResponse {
            respObj.optJSONObject(RESULT_KEY)?.let {
                parseResult(it, isOutgoing)?.let { response ->
                    return response
                }
            }
            return JoinResponse(Error.PARSE_RESPONSE.setErrorMessage(respObj.toString()))
        }
    }

    /**
     * Описание ошибок на запрос подключения к группе.
     */
    enum class Error(val errorCode: String) {
        /**
         * Ошибка занятости абонента.
         */
        BUSY_OUR("busy_our"),

        /**
         * Попытка позвонить самому себе.
         */
        CALL_SAME_USER("call_same_user"),

        /**
         * Лимит группы исчерпан.
         */
        ROOM_IS_FULL("room is full"),

        /**
         * Попытка создания новой группы при наличии действующей.
         */
        JOIN_IN_ACTIVE_ROOM("join_in_active_room"),

        /**
         * Попытка соединения с телефонным номером при недоступности телефонии.
         */
        USER_DOES_NOT_HAVE_PHONES("user does not have phones"),

        /**
         * Ошибка парсинга ответа.
         */
        PARSE_RESPONSE("PARSE_RESPONSE"),

        /**
         * Другая ошибка.
         */
        OTHER_ERROR("OTHER_ERROR");

        /**
         * Starts equal to errorCode until setErrorMessage replaces it.
         */
        var description = errorCode

        /**
         * Mutates the shared enum constant and returns it, so parseResult can pass the result
         * straight into the error constructor.
         */
        fun setErrorMessage(msg: String): Error {
            description = msg
            return this
        }

        override fun toString(): String {
            return "$errorCode-$description"
        }
    }

    /**
     * Карта участников группы по их идентификаторам.
     */
    val members: Map<String, Member> by lazy {
        // Built once on first access. If two members share a uuid, toMap keeps the later one, and
        // a null room gives an empty map.
        room?.members()?.map { it.uuid to it }?.toMap() ?: emptyMap()
    }

    /**
     * Признак занятости - у одного из пользователей или у нас.
     *
     * @return да или нет.
     */
    fun isBusyOur() = error == Error.BUSY_OUR || error == Error.CALL_SAME_USER || error == Error.JOIN_IN_ACTIVE_ROOM

    /**
     * Prints error or success, then the room id and member count when a room exists. Device policy
     * appears only when set; the ICE server count and busy flag are always printed.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("JoinResponse(")
        if (error != null) {
            sb.append("error=").append(error)
        } else {
            sb.append("success")
        }
        room?.let {
            sb.append(", roomId=").append(it.uuid)
                .append(", membersCount=").append(members.size)
        }
        devicePolicy?.let { sb.append(", devicePolicy=").append(it) }
        sb.append(", iceServersCount=").append(iceServers.size)
            .append(", isBusyOur=").append(isBusyOur())
            .append(")")
        return sb.toString()
    }
}
