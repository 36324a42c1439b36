/*
 * Writes verbose Timber lines about loading and callback handling of CRM conversations, each
 * starting with one shared tag so they can be filtered together.
 */
package ru.gardetra.sbis.communicator.crm.conversation.utils

import java.util.UUID

import ru.gardetra.sbis.communicator.generated.ConsultationChatType

import timber.log.Timber

/**
 * Joined to each message with a space, e.g. logLoadingResult("ok") logs CRM_CONV_TAG
 * loadingResult: ok.
 */
private const val TAG = "CRM_CONV_TAG"
internal object CRMConversationLogger {


    private fun log(message: String) = Timber.v("$TAG $message")

    /**
     * Only formats its arguments into one line; a null viewId prints as null.
     */
    fun logLoadConversationData(
        viewId: UUID?,
        consultation: UUID,
        refresh: Boolean,
        chatType: ConsultationChatType,
        isBackground: Boolean
    ) =
        log("loadConversationData viewId: $viewId, consultation: $consultation, refresh: $refresh, type: $chatType, isBackgroundLoad: $isBackground")

    fun logLoadingResult(message: String) =
        log("loadingResult: $message")

    fun logMessageCallback(message: String) =
        log("handleMessageCallbackParams $message")

    fun logThemeCallback(message: String) =
        log("handleThemeCallbackParams $message")
}
