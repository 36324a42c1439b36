/*
 * Turns the videocall push models into org.json objects. Serializing an IncomingCallPushData calls
 * the two sibling extensions, so the raw push message and the document info end up nested inside
 * its object. Nullable fields are left out instead of being written as null, and UUIDs and type
 * values are written as strings.
 */
package ru.gardetra.sbis.videocall.push.mapper

import org.json.JSONArray
import org.json.JSONObject
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo
import ru.gardetra.sbis.videocall.push.model.IncomingCallPushData

/**
 * Функции-расширения для кастомных пушей сервиса видеовызовов.
 */

fun PushNotificationMessage.toJsonObject(): JSONObject = JSONObject().apply {
    put("notificationUuid", notificationUuid.toString())
    put("type", type.toString())
    put("subType", subType)
    put("sendTime", sendTime)
    put("documentTime", documentTime)
    put("addresseeId", addresseeId)
    documentId?.let { put("documentId", it) }
    sendDocumentId?.let { put("sendDocumentId", it) }
    put("title", title)
    put("message", message)
    put("alert", alert)
    put("cloudAction", cloudAction.toString())
    // An empty data or extraData object is skipped, so the key is absent rather than holding an
    // empty object.
    if (data.length() > 0) {
        put("data", data)
    }
    if (extraData.length() > 0) {
        put("extraData", extraData)
    }
}

fun IncomingCallPushData.toJsonObject(): JSONObject = JSONObject().apply {
    put("sendTimestamp", sendTimestamp)
    put("callerName", callerName)
    put("isMeeting", isMeeting)
    put("hasVideoMember", hasVideoMember)
    conversationId?.let { put("conversationId", it.toString()) }
    documentId?.let { put("documentId", it.toString()) }
    eventId?.let { put("eventId", it) }
    phoneNumber?.let { put("phoneNumber", it) }
    docInfo?.let { put("docInfo", it.toJsonObject()) }
    meetingParticipants?.let { participants ->
        put("meetingParticipants", JSONArray().apply {
            // Participant ids keep their list order in the JSON array.
            participants.forEach { put(it) }
        })
    }
    put("message", message.toJsonObject())
    // isInvite is computed from message.subType when the object is written, not stored, so it
    // always agrees with the nested message.
    put("isInvite", isInvite())
}

fun VideocallDocumentInfo.toJsonObject(): JSONObject = JSONObject().apply {
    put("docUUID", docUUID.toString())
    put("docName", docName)
    put("isMeeting", isMeeting)
}
