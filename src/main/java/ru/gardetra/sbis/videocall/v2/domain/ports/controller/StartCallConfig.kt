/*
 * Sealed set of call-launch variants, so an exhaustive `when` must cover Video, Sip, ByLink and
 * Meeting.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

/** Параметры запуска звонка; конкретный вариант определяет тип сценария (видео, SIP, митинг и т.д.). */
sealed interface StartCallConfig {
    /**
     * Only participants and the video flag are required; the conversation and document fields
     * default to null.
     */
    data class Video(
        val participants: List<OutgoingParticipant>,
        val videoEnabled: Boolean,
        val conversationId: String? = null,
        val docId: String? = null,
        val docName: String? = null
    ) : StartCallConfig

    data class Sip(
        val memberId: String?,
        val phoneNumber: String?,
        val sipTelephonyCanBeUsed: Boolean,
        val isCompany: Boolean,
        val calledName: String?,
        val calledPhotoUrl: String?
    ) : StartCallConfig

    data class ByLink(
        val link: String
    ) : StartCallConfig

    /**
     * Unlike Video, conversationId is mandatory, and participants are plain strings in a list that
     * may be null.
     */
    data class Meeting(
        val conversationId: String,
        val videoEnabled: Boolean,
        val meetingId: String?,
        val meetingName: String?,
        val participants: List<String>?
    ) : StartCallConfig
}
