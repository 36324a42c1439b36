package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.pushnotification.util.PushParserUtil.optStringNonEmpty
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.data.model.room.mappers.DeviceMediaSettingsMapper
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение для информирования об установленной политике, связанной с камерой и микрофоном.
 *
 * @property rawData исходное сообщение с сервера.
 * @property mapper класс, выполняющий преобразование полученных данных.
 * @property loginInterface интерфейс, предоставляющий сервис для получения данных клиента.
 */
internal class RtcDevicePolicyMsg(
    rawData: SocketMessage,
    private val mapper: DeviceMediaSettingsMapper,
    private val loginInterface: LoginInterface
) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.DEVICE_POLICY

    /**
     * All work happens while parsing, and processMessage is a no-op.
     */
    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        val clientAccount = loginInterface.currentAccount

        // The policy applies only when the id in _data.data equals the current account's personId.
        // No account, an empty personId or a missing id drops the message.
        val clientPersonId = clientAccount?.personId ?: return
        if (clientPersonId.isEmpty()) return
        val personIdFromJson = getUserId(data) ?: return
        if (personIdFromJson != clientPersonId) return

        // Settings are mapped before the room lookup, so a message the mapper rejects never
        // touches the room.
        val deviceMediaSettings = mapper.fromMsg(data) ?: return

        val room = rtcClient.getRoom(roomId) ?: return
        room.updateDevicePolicyStateIfNeed(deviceMediaSettings)

        // Called even when updateDevicePolicyStateIfNeed changes nothing.
        rtcClient.devicePolicyHasUpdated(room)
    }

    /**
     * Получение идентификатора пользователя из JsonObject.
     */
    private fun getUserId(json: JSONObject): String? {
        return json
            .optJSONObject("_data")
            ?.optJSONObject("data")
            ?.optStringNonEmpty("id")
    }

    override fun processMessage(rtcClient: IRtcClientInternal) = Unit
}
