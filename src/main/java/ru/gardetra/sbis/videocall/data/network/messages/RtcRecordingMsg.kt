/*
 * Tells the client when call recording starts or stops. parseData reads _data.data.state into
 * mRecordingState. processMessage forwards it as onCallRecording from the sending member.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL

class RtcRecordingMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    /**
     * Starts as UNDEFINED, so if parseData never ran, processMessage forwards nothing.
     */
    private var mRecordingState: RecordingState = RecordingState.UNDEFINED

    override val msgType: MessageType get() {
        return MessageType.RECORDING
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Any missing level yields null, which fromString maps to UNDEFINED. Any exception during
        // parsing also gives UNDEFINED.
        mRecordingState = try {
            val state = data.optJSONObject("_data")?.optJSONObject("data")?.optStringNonNULL("state")
            RecordingState.fromString(state)
        } catch (e: Exception) {
            RecordingState.UNDEFINED
        }
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        if (!senderFrom.isNullOrBlank()) {
            rtcClient.getRoom(roomId)?.let { room ->
                room[senderFrom!!]?.let { member ->
                    if (mRecordingState != RecordingState.UNDEFINED)
                        rtcClient.onCallRecording(member, mRecordingState)
                }
            }
        }
    }

    enum class RecordingState(val stateName: String) {
        UNDEFINED("UNDEFINED"),
        START("start"),
        STOP("stop");

        companion object {
            /**
             * Matching is case-insensitive: "START" gives START and "Stop" gives STOP, while null
             * or any other text gives UNDEFINED.
             */
            fun fromString(leftReason: String?): RecordingState {
                return when {
                    leftReason.equals(START.stateName, true) -> START
                    leftReason.equals(STOP.stateName, true) -> STOP
                    else -> UNDEFINED
                }
            }
        }
    }
}
