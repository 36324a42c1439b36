/*
 * Turns a new-member socket message into a Member for the client. parseData builds the Member from
 * the payload and stores it in newMember, and processMessage reads that field, so it expects
 * parseData to have run first. A null field becomes a logged warning instead of a call to
 * onNewMember.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL

class RtcNewMemberMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    private var newMember: Member? = null

    /**
     * Logs the text and, when a report is available, sends it as a warning event under the key
     * "error".
     */
    private fun processError(rtcClient: IRtcClientInternal, errorMessage: String){
        writeLog(errorMessage)
        val map: MutableMap<String, Any> = HashMap()
        map["error"] = errorMessage
        getReport(rtcClient)?.newWarningEvent(map)
    }

    override val msgType: MessageType get() {
        return MessageType.NEW_MEMBER
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        try {
            val _data = data.getJSONObject("_data")
            // only the first member in the payload is taken
            for (key in _data.keys()) {
                val uuid = key
                val member = _data.getJSONObject(uuid)
                val info = member.getJSONObject("info")
                val isPhone = member.optBoolean("isPhone", false)
                newMember = MemberUtils.fromJson(uuid, isPhone, info).apply {
                    // The member-level bidden is used only when info gave a blank one. The
                    // member-level isCompany always overrides, keeping the info value when the key
                    // is absent.
                    if(bidden.isNullOrBlank())
                        bidden = member.optStringNonNULL("bidden")
                    isCompany = member.optBoolean("isCompany", isCompany)
                }
                break
            }
        } catch (e: JSONException) {
            newMember = null
            processError(rtcClient, AppRTCUtils.throwableToString(e))
        } catch (e: JsonSyntaxException) {
            newMember = null
            processError(rtcClient, AppRTCUtils.throwableToString(e))
        }
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val member = newMember
        if (member != null)
            // roomId must be non-null here.
            rtcClient.onNewMember(roomId!!, member)
        else{
            val errotMessage = String.format("Could not parse New Member Message: %s! Connection with new member will be ignored.", messageData.message)
            processError(rtcClient, errotMessage)
        }
    }
}
