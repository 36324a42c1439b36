/*
 * Converts the domain StartCallConfig into the controller's generated StartCallConfig. toGenerated
 * dispatches each variant to its own private converter, and toLogString builds a compact text form
 * for logs. Each call these converters build is marked OUTGOING. An unparsable conversation id is
 * replaced with a fresh random UUID, while unparsable member and meeting ids become NIL_UUID.
 * Participant ids that cannot be parsed are dropped, so they do not fail the conversion.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp.mappers

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.videocall.generated.CallDirection
import ru.gardetra.sbis.videocall.generated.CallDocumentInfo
import ru.gardetra.sbis.videocall.generated.StartCallByLinkConfig
import ru.gardetra.sbis.videocall.generated.StartMeetingCallConfig
import ru.gardetra.sbis.videocall.generated.StartSipCallConfig
import ru.gardetra.sbis.videocall.generated.StartVideoCallConfig
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.OutgoingParticipant
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.StartCallConfig
import java.util.UUID
import ru.gardetra.sbis.videocall.generated.StartCallConfig as GeneratedStartCallConfig

/**
 * Маппинг v2-модели [StartCallConfig] в тип контроллера.
 */
public object ControllerRequestMapper {

    /**
     * Конвертирует конфигурацию звонка в конфигурацию контроллера.
     */
    public fun toGenerated(config: StartCallConfig): GeneratedStartCallConfig {
        // The generated config is a holder filled through setValue. Each branch below sets one
        // variant-specific config before it is returned.
        val controllerConfig = GeneratedStartCallConfig()
        when (config) {
            is StartCallConfig.Video -> {
                // config is smart-cast here, so overload resolution picks the private Video
                // converter and not this public method.
                controllerConfig.setValue(toGenerated(config))
            }

            is StartCallConfig.Sip -> controllerConfig.setValue(toGenerated(config))

            is StartCallConfig.Meeting -> controllerConfig.setValue(toGenerated(config))

            is StartCallConfig.ByLink -> {
                // A link needs no id parsing, so the link string is passed through unchanged.
                controllerConfig.setValue(StartCallByLinkConfig(config.link))
            }
        }
        return controllerConfig
    }

    /**
     * Лаконичный слепок конфигурации для логов.
     */
    public fun toLogString(config: StartCallConfig): String = when (config) {
        is StartCallConfig.Video -> "Video(conversationId=${config.conversationId}, " +
            "video=${config.videoEnabled}, participants=${config.participants.size}, " +
            "docId=${config.docId}, docName=${config.docName})"

        is StartCallConfig.Sip -> "Sip(memberId=${config.memberId}, " +
            "phone=${config.phoneNumber}, sipAllowed=${config.sipTelephonyCanBeUsed}, " +
            "company=${config.isCompany})"

        is StartCallConfig.Meeting -> "Meeting(conversationId=${config.conversationId}, " +
            "video=${config.videoEnabled}, meetingId=${config.meetingId}, " +
            "name=${config.meetingName}, participants=${config.participants?.size ?: 0})"

        is StartCallConfig.ByLink -> "ByLink(link=${config.link})"
    }

    /**
     * If fromString gives null for conversationId, a new random UUID is used, so the call still
     * starts but under an id that differs on every call. Participants and document info are mapped
     * by the helpers below.
     */
    private fun toGenerated(config: StartCallConfig.Video): StartVideoCallConfig =
        StartVideoCallConfig(
            UUIDUtils.fromString(config.conversationId) ?: UUID.randomUUID(),
            CallDirection.OUTGOING,
            toUuidList(config.participants),
            toGeneratedDocInfo(config)
        )

    /**
     * A Sip call always gets a fresh random call id. An unparsable memberId becomes NIL_UUID, and
     * a null phone number becomes an empty string.
     */
    private fun toGenerated(config: StartCallConfig.Sip): StartSipCallConfig = StartSipCallConfig(
        UUID.randomUUID(),
        CallDirection.OUTGOING,
        UUIDUtils.fromString(config.memberId) ?: UUIDUtils.NIL_UUID,
        config.phoneNumber.orEmpty()
    )

    /**
     * Unlike Video, participants may be null here, and null gives an empty list. Entries that
     * fromString rejects are dropped, so one bad id plus one valid id gives a one-element list. A
     * null meeting name becomes an empty string.
     */
    private fun toGenerated(config: StartCallConfig.Meeting): StartMeetingCallConfig =
        StartMeetingCallConfig(
            UUIDUtils.fromString(config.conversationId) ?: UUID.randomUUID(),
            CallDirection.OUTGOING,
            UUIDUtils.fromString(config.meetingId) ?: UUIDUtils.NIL_UUID,
            config.meetingName.orEmpty(),
            ArrayList(config.participants.orEmpty().mapNotNull { UUIDUtils.fromString(it) })
        )

    /** Возвращает null, если идентификатор документа пустой (NIL). */
    private fun toGeneratedDocInfo(config: StartCallConfig.Video): CallDocumentInfo? {
        // docId goes through validateUuid, and only a result other than NIL_UUID produces document
        // info. Otherwise the Video config carries null.
        val docId = UUIDUtils.validateUuid(config.docId)
        return if (docId == UUIDUtils.NIL_UUID) null else CallDocumentInfo(
            docId,
            config.docName.orEmpty(),
            null
        )
    }

    /**
     * Copies the ids into an ArrayList for the generated constructor. Participants whose personId
     * fromString cannot parse are skipped without notice.
     */
    private fun toUuidList(participants: List<OutgoingParticipant>) =
        ArrayList(participants.mapNotNull { UUIDUtils.fromString(it.personId) })
}
