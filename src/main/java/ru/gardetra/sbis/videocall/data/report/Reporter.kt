/*
 * Declares reporting hooks for telecom events, received pushes and warnings, each tied to a
 * conversation UUID.
 */
package ru.gardetra.sbis.videocall.data.report

import java.util.UUID

interface Reporter {

    fun reportTelecomEvent(conversationId: UUID, message: String)
    fun reportPushReceived(conversationId: UUID, data: MutableMap<String, Any>)
    fun reportWarning(conversationId: UUID, data: Map<String, Any>)
}
