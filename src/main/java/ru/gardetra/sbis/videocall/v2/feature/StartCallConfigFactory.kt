/*
 * Pure, stateless mapping: each function copies its inputs into one StartCallConfig subtype
 * (Video, Meeting, Sip or ByLink) and renames parameters where needed. Only the
 * PersonCallData-based video call transforms data, through toOutgoingParticipant. All other
 * values, including nulls, pass through as given.
 */
package ru.gardetra.sbis.videocall.v2.feature

import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.OutgoingParticipant
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.StartCallConfig

/**
 * Маппинг исходящих входов фич-контрактов в каноничный [StartCallConfig] v2.
 */
object StartCallConfigFactory {

    /**
     * Each PersonCallData becomes one participant, in the same order. An empty list yields a Video
     * config with no participants. conversationId, docId and docName are not set here.
     */
    fun videoCall(personsCallData: List<PersonCallData>, videoEnabled: Boolean): StartCallConfig.Video =
        StartCallConfig.Video(
            participants = personsCallData.map { it.toOutgoingParticipant() },
            videoEnabled = videoEnabled
        )

    /**
     * Participants get only personId, unlike the PersonCallData overload. For example, ids [a, b]
     * give two participants with no phone numbers, names or photos.
     */
    fun videoCall(
        conversationId: String,
        participantIds: List<String>,
        videoEnabled: Boolean,
        docId: String?,
        docName: String?
    ): StartCallConfig.Video =
        StartCallConfig.Video(
            participants = participantIds.map { OutgoingParticipant(personId = it) },
            videoEnabled = videoEnabled,
            conversationId = conversationId,
            docId = docId,
            docName = docName
        )

    /**
     * The participant list is passed as is, including null, to participants.
     */
    fun meetingCall(
        conversationId: String,
        videoEnabled: Boolean,
        meetingId: String?,
        meetingName: String?,
        participants: List<String>?
    ): StartCallConfig.Meeting =
        StartCallConfig.Meeting(
            conversationId = conversationId,
            videoEnabled = videoEnabled,
            meetingId = meetingId,
            meetingName = meetingName,
            participants = participants
        )

    /**
     * Copies all six values one-to-one without checks, so memberId and phoneNumber can both reach
     * the config as null.
     */
    fun sipCall(
        memberId: String?,
        phoneNumber: String?,
        sipTelephonyCanBeUsed: Boolean,
        isCompany: Boolean,
        calledName: String?,
        calledPhotoUrl: String?
    ): StartCallConfig.Sip =
        StartCallConfig.Sip(
            memberId = memberId,
            phoneNumber = phoneNumber,
            sipTelephonyCanBeUsed = sipTelephonyCanBeUsed,
            isCompany = isCompany,
            calledName = calledName,
            calledPhotoUrl = calledPhotoUrl
        )

    /**
     * The link string is stored as given, with no parsing.
     */
    fun byLink(link: String): StartCallConfig.ByLink =
        StartCallConfig.ByLink(link = link)

    /**
     * Null phoneNumbers becomes an empty list, so participants built here never carry a null list.
     * Name and photo are copied as they are.
     */
    private fun PersonCallData.toOutgoingParticipant(): OutgoingParticipant =
        OutgoingParticipant(
            personId = personId,
            phoneNumbers = phoneNumbers ?: emptyList(),
            personName = personName,
            photoUrl = photoUrl
        )
}
