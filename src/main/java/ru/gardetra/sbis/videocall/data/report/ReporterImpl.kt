/*
 * Records call reports and telemetry for a conversation without blocking the caller. Each public
 * method picks a report type and an error type and passes them with a content map to reportEvent.
 * reportEvent checks that the conversation ID and the current account's person ID are usable. It
 * then builds and inserts the native report on the io scheduler. reportTelecomEvent also sends an
 * info telemetry event through VideoCallPlugin's telemetry controller.
 */
package ru.gardetra.sbis.videocall.data.report

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryEventFactory
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.ReportEventStatus

import timber.log.Timber

class ReporterImpl(
    private val reportController: DependencyProvider<IVideocallReportController>,
    private val loginInterface: LoginInterface
) : Reporter {

    /**
     * The Disposable from subscribe is dropped, so a started report cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    private fun reportEvent(
        conversationId: UUID,
        reportEventType: ReportEventType,
        errorType: EventErrorType,
        data: Map<String, Any>
    ) {
        // Null when there is no current account, the account has no personId, or the ID fails
        // AppRTCUtils.isValidUUID.
        val personId = loginInterface.getCurrentAccount()
            ?.personId
            ?.takeIf { AppRTCUtils.isValidUUID(it) }
        if (UUIDUtils.isNilUuid(conversationId) || personId == null) {
            Timber.w("Skip report $reportEventType: missing id (conversationId=$conversationId, personId=$personId)")
            return
        }
        try {
            val eventType = ReportEventType.toControllerEventType(reportEventType)
            // get runs inside fromCallable, so the provider is resolved on the io thread, and a
            // failure there only reaches the logging consumer.
            Single.fromCallable { reportController.get() }
                                     .subscribeOn(Schedulers.io())
                                     .subscribe({ provider ->
                                                    val base = provider.create(
                                                        UUID.randomUUID(),
                                                        eventType,
                                                        conversationId.toString(),
                                                        personId
                                                    )
                                                    // Each report gets a fresh random UUID; ReportEvent
                                                    // adds the content map and error type, and its
                                                    // nativeEvent is what gets inserted.
                                                    provider
                                                        .insertReport(
                                                            ReportEvent(base, reportEventType)
                                                                .setContent(data)
                                                                .setErrorType(errorType)
                                                                .nativeEvent
                                                        )
                                                },
                                                { Timber.w(it) })

        } catch (e: Exception) {
            // Catches only synchronous failures, such as from toControllerEventType or during
            // subscribe.
            Timber.w(e)
        }
    }

    override fun reportPushReceived(conversationId: UUID, data: MutableMap<String, Any>) {
        // Writes into the caller's map, so the flag stays there after the call.
        data["PushReceived"] = true
        reportEvent(
            conversationId,
            ReportEventType.TELECOM_SERVICE_EVENT,
            EventErrorType.NO_ERROR,
            data
        )
    }

    override fun reportTelecomEvent(conversationId: UUID, message: String) {
        reportEvent(
            conversationId,
            ReportEventType.TELECOM_SERVICE_EVENT,
            EventErrorType.NO_ERROR,
            hashMapOf<String, Any>("data" to message)
        )
        // reportEvent already skips a nil ID, but telemetry is a separate path; unlike the report,
        // it needs no person ID.
        if (UUIDUtils.isNilUuid(conversationId)) return
        VideoCallPlugin
            .videocallSingletonComponent
            .telemetryController
            .invoke(
                TelemetryEventFactory.makeNativeServiceEvent(
                    conversationId,
                    ReportEventStatus.INFO,
                    message
                )
            )
    }

    /**
     * WARNING is used as both the report type and the error type.
     */
    override fun reportWarning(conversationId: UUID, data: Map<String, Any>) {
        reportEvent(
            conversationId,
            ReportEventType.WARNING,
            EventErrorType.WARNING,
            data
        )
    }
}
