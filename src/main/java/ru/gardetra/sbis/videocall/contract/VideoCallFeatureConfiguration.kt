package ru.gardetra.sbis.videocall.contract

import ru.gardetra.sbis.pushnotification.PushType

/**
 * Класс, определяющий конфигурацию модулей Видеозвонков для определённой фичи.
 *
 * @property pushMessageHandlerEnabled флаг, включающий push-уведомления о звонках.
 * @property conversationEnabled флаг, включающий чат в звонке.
 * @property addingRecipientsEnabled флаг, определяющий возможность добавления участников во время звонка.
 * @property supportedPushTypes типы push-уведомлений, на которые реагирует обработчик push-уведомлений.
 * @property shouldShowMissedVideoCallNotification флаг показа уведомления о пропущенном видеозвонке.
 * @property shouldShowMissedTelephonyCallNotification флаг показа уведомления о пропущенном телефонном звонке.
 * */
class VideoCallFeatureConfiguration private constructor(
    internal val pushMessageHandlerEnabled: Boolean,
    internal val conversationEnabled: Boolean,
    internal val addingRecipientsEnabled: Boolean,
    internal val supportedPushTypes: List<PushType>,
    internal val shouldShowMissedVideoCallNotification: Boolean = true,
    internal val shouldShowMissedTelephonyCallNotification: Boolean = false
) {
    /**
     * The constructor is private, so these presets are the only configurations that can be
     * created.
     */
    companion object {

        /**
         * The positional flags are, in order: push handling, chat in the call, and adding
         * recipients.
         */
        val DEFAULT = VideoCallFeatureConfiguration(
            true, true, true,
            listOf(PushType.NEW_INCOMING_CALL, PushType.NEW_VIDEO_CONFERENCE_CALL)
        )

        /**
         * The only preset that reacts to SABYGET_INCOMING_CALL. It also hides missed video call
         * notifications.
         */
        val SABYGET = VideoCallFeatureConfiguration(
            true, false, false,
            listOf(PushType.SABYGET_INCOMING_CALL), shouldShowMissedVideoCallNotification = false
        )

        /**
         * Handles the same pushes as DEFAULT, but chat and adding recipients are off.
         */
        val BUSINESS = VideoCallFeatureConfiguration(
            true, false, false,
            listOf(PushType.NEW_INCOMING_CALL, PushType.NEW_VIDEO_CONFERENCE_CALL)
        )

        /**
         * DEFAULT plus missed telephony call notifications.
         */
        val SABY_CRM = VideoCallFeatureConfiguration(
            true, true, true,
            listOf(PushType.NEW_INCOMING_CALL, PushType.NEW_VIDEO_CONFERENCE_CALL),
            shouldShowMissedTelephonyCallNotification = true
        )

        /**
         * Like BUSINESS, but adding recipients is allowed.
         */
        val HOSTESS = VideoCallFeatureConfiguration(
            true, false, true,
            listOf(PushType.NEW_INCOMING_CALL, PushType.NEW_VIDEO_CONFERENCE_CALL)
        )
    }
}
