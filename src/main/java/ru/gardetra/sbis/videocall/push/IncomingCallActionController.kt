/*
 * Turns incoming-call push messages into a decision on whether to start an incoming call. `handle`
 * runs each batch in a coroutine on its own scope and passes every message to
 * `IncomingCallPushDataHandler`, which does the work in `invoke`. `invoke` parses the message into
 * a model and sends telemetry, then drops pushes with no conversation id. When the controller
 * toggle is on, it hands the raw push to `CallEntryFacade`. Otherwise it reports receipt, stops if
 * notifications are disabled, reports lateness and stops if the push is too old, and finally
 * builds a `CallType` and starts the call through `VideoCallManager`. The `model` and `callType`
 * fields are state shared by all helpers, so helpers work only after `invoke` has assigned
 * `model`.
 */
package ru.gardetra.sbis.videocall.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.utils.ScopeFactory
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.generated.IncomingPushReportEvent
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent
import ru.gardetra.sbis.videocall.push.mapper.toJsonObject
import ru.gardetra.sbis.videocall.push.model.IncomingCallPushData
import ru.gardetra.sbis.videocall.push.model.IncomingCallPushDataFactory
import ru.gardetra.sbis.videocall.toggles.VideoCallMultiTogglesState
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService
import ru.gardetra.sbis.videocall.v2.feature.CallEntryFacade
import timber.log.Timber

internal class IncomingCallActionController(
    private val dataHandler: IncomingCallPushDataHandler
) : PushActionController {

    /**
     * Keeps the job of the latest batch so that the next call to `handle` can cancel it.
     */
    private var handleJob: Job? = null
    private val scope = ScopeFactory.createSuperScope()

    override fun handle(messages: MutableList<PushNotificationMessage>) {
        // A new batch cancels any batch still in progress before it starts its own.
        handleJob?.cancel()
        handleJob = scope.launch {
            messages.forEach {
                Timber.d("IncomingCallActionController start handle message")
                // Messages are processed in list order, one after another, inside the same
                // coroutine.
                dataHandler(data = it)
            }
        }
    }

    class IncomingCallPushDataHandler(context: Context) {

        /**
         * Assigned at the start of each `invoke` and read by every helper, so a helper called
         * before the first `invoke` throws `UninitializedPropertyAccessException`.
         */
        private lateinit var model: IncomingCallPushData
        /**
         * Assigned only by `makeCallType`, which therefore has to run before `startIncomingCall`.
         */
        private lateinit var callType: CallType.Incoming
        private val modelFactory: IncomingCallPushDataFactory = IncomingCallPushDataFactory()
        private var appContext: Context = context.applicationContext

        private fun convertLongToTime(time: Long): String {
            val date = Date(time)
            // Used only to build the human-readable time properties in the lateness report.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSZZZ", LocaleUtils.getDefaultLocale)
            return df.format(date)
        }

        private fun isNewSipToggleEnabled(): Boolean =
            VideoCallPlugin.jigasiSipConnectionMonitor.value

        private fun getCallEntryFacade(): CallEntryFacade =
            (VideoCallPlugin.videocallSingletonComponent as VideocallSingletonComponent).callEntryFacade

        private fun getCallManager(): VideoCallManager =
            VideocallSingletonComponentProvider.get(appContext).callManager

        private fun isEmptyConversationId(): Boolean {
            return model.conversationId == null
        }

        private fun isNotificationDisabled(): Boolean {
            // Notifications count as disabled if either the app-wide switch is off or the video
            // call channel is turned off.
            return !NotificationManagerCompat.from(appContext).areNotificationsEnabled() ||
                !NotificationChannelUtils.isChannelEnabled(
                    appContext,
                    VideoCallPushSubscriber.NOTIFICATION_CHANNEL_ID
                )
        }

        private fun isPushOutdated(timeIntervalInSeconds: Int): Boolean {
            val local = System.currentTimeMillis()
            val pushSendTimestamp = model.sendTimestamp
            // Example: with an interval of 10, a push sent at 1000 ms and checked at 12000 ms
            // gives 11000 > 10000, so it is outdated. The `1000L` keeps the arithmetic in Long. A
            // send time in the future gives a negative difference, so the push is never outdated.
            return local - pushSendTimestamp > timeIntervalInSeconds * 1000L
        }

        private fun isPushTooOld(): Boolean {
            return isPushOutdated(PUSH_OUTDATED_MAX_TIME_SEC_TO_EXIT)
        }

        private fun makeCallType() {
            // The meeting branch needs both the flag and a `documentId`. A meeting push without a
            // `documentId` becomes a video call. `conversationId` is non-null here because
            // `invoke` returns earlier when it is null.
            callType = if (model.isMeeting && model.documentId != null) {
                CallType.IncomingMeeting(
                    model.conversationId!!,
                    null,
                    docInfo = model.docInfo ?: VideocallDocumentInfo(
                        docUUID = model.documentId!!,
                        docName = model.callerName,
                        isMeeting = true
                    ),
                    participantsUuids = model.meetingParticipants
                        ?.mapNotNull { UUIDUtils.fromString(it) }
                )
            } else {
                CallType.IncomingVideo(
                    model.conversationId!!,
                    model.eventId,
                    false,
                    model.docInfo,
                    isNewSipToggleEnabled() && !model.hasVideoMember,
                    model.phoneNumber
                )
            }
        }

        private fun reportToStatIfPushArrivedLate() {
            // This only reports; it never stops the call. A push that is 10 to 60 seconds old is
            // still shown, after a warning.
            if (isPushOutdated(PUSH_BE_LATE_MIN_TIME_SEC_TO_REPORT)) {
                val props = HashMap<String, Any>()
                props["info"] = "The notification came late"
                props["push-send-time"] = convertLongToTime(model.sendTimestamp)
                props["local-time"] = convertLongToTime(System.currentTimeMillis())

                getCallManager().reportWarning(model.conversationId!!, props)

                Timber.d(TimeoutException("The notification came late: $model"))
            }
        }

        private fun reportToStatNotificationHasDisabled() {
            val props = HashMap<String, Any>()
            props["info"] = "NOTIFICATIONS_DISABLED"

            getCallManager().reportWarning(model.conversationId!!, props)
        }

        private fun reportToStatReceivedPushData() {
            val props = HashMap<String, Any>().apply {
                // The push data is sent as its raw string form, not as the parsed model.
                put("push-model", model.message.data.toString())
                put("isCallRunning", getCallManager().isCallRunning())
                put("callState", getCallManager().callState.name)
            }

            getCallManager().reportPushReceived(model.conversationId!!, props)
        }

        /**
         * Отслеживание получения пуша
         */
        private fun sendLogPushEvent() {
            // This runs before the empty-id check in `invoke`, so it guards itself. Pushes without
            // an id produce no telemetry.
            if (model.conversationId == null) {
                return
            }
            val telemetryController = VideoCallPlugin.videocallSingletonComponent.telemetryController
            telemetryController(
                TelemetryReportEvent().apply {
                    storedType = 0
                    fieldIncomingPushReportEvent = IncomingPushReportEvent(
                        id = UUID.randomUUID(),
                        callId = model.conversationId!!,
                        pushContentJsonString = model.toJsonObject().toString(),
                        permissions = PermissionService(appContext).getAllInfo()
                    )
                }
            )
        }

        private fun startIncomingCall() {
            getCallManager().startIncomingCall(callType)
        }

        private fun startIncomingCallV2(message: PushNotificationMessage) {
            // On this path, disabled notifications are only logged. No warning goes to
            // `VideoCallManager`, unlike the path in `invoke` that does not use the facade.
            if (isNotificationDisabled()) {
                Timber.w("v2 incoming push skipped: notifications are disabled")
                return
            }
            // The facade receives the whole original message as JSON, not the parsed model.
            getCallEntryFacade().startIncomingCall(message.toJsonObject().toString())
        }

        operator fun invoke(data: PushNotificationMessage) {
            // Each message overwrites the model of the previous one.
            model = modelFactory.create(data)

            sendLogPushEvent()
            if (isEmptyConversationId()) {
                Timber.w("empty conversation id : $model")
                return
            }
            // With the toggle on, none of the reports or age checks below apply.
            if (VideoCallMultiTogglesState.isVideoCallToControllerEnabled()) {
                startIncomingCallV2(data)
                return
            }

            // Receipt is reported before the notification check, so it is recorded even when no
            // call UI follows.
            reportToStatReceivedPushData()
            if (isNotificationDisabled()) {
                reportToStatNotificationHasDisabled()
                return
            }
            reportToStatIfPushArrivedLate()
            // Example: a push 30 s old is reported as late and the call starts. A push 75 s old is
            // reported as late, then dropped here.
            if (isPushTooOld()) {
                return
            }
            // `makeCallType` must come first because `startIncomingCall` reads the `callType`
            // field it sets.
            makeCallType()
            startIncomingCall()
        }

        private companion object {
            /**
             * Интервал в секундах, после которого пуш считается пришедшим поздно
             */
            const val PUSH_BE_LATE_MIN_TIME_SEC_TO_REPORT = 10

            /**
             * Интервал в секундах, после которого пуш считается устаревшим и UI не показывается
             */
            const val PUSH_OUTDATED_MAX_TIME_SEC_TO_EXIT = 60
        }
    }
}
