/*
 * Logs every call error and, when both a conversation and the current person are known, also
 * writes it as a LOG_CAT error report for that conversation. accept always logs first, then
 * returns early unless conversationId is set and not nil by UUIDUtils.isNilUuid, and the current
 * account has a personId that passes AppRTCUtils.isValidUUID. Getting the report controller and
 * inserting the report both run on the io scheduler. A failure there is only logged as a warning
 * and is never rethrown to the caller.
 */
package ru.gardetra.sbis.videocall.data

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.VideocallReportType
import timber.log.Timber

/**
 * Обработчик ошибок звонка: пишет ошибку в лог и в отчёт по текущему разговору.
 */
internal class VideocallErrorConsumer(
    private val reportController: DependencyProvider<IVideocallReportController>,
    private val loginInterface: LoginInterface
) : CallErrorHandler {

    /**
     * Set by the handler's owner; while it is null or the nil UUID, errors are only logged.
     */
    override var conversationId: UUID? = null

    /**
     * The Disposable is dropped, so the report write cannot be cancelled and runs until it
     * succeeds or fails.
     */
    @SuppressLint("CheckResult")
    override fun accept(error: Throwable) {
        Timber.e(error)
        // Copied into a local so a later change of the property cannot redirect a report that is
        // already under way.
        val conversationId = conversationId?.takeIf { !UUIDUtils.isNilUuid(it) } ?: return
        val personId = loginInterface.getCurrentAccount()
            ?.personId
            ?.takeIf { AppRTCUtils.isValidUUID(it) }
            ?: return
        // The error text is captured here, on the caller's thread, and only the string goes into
        // the report.
        val data = hashMapOf<String, Any>("error" to error.toString())
        // fromCallable defers reportController.get(), so the lookup and insertReport both happen
        // on an io thread.
        Single.fromCallable { reportController.get() }
            .subscribeOn(Schedulers.io())
            .subscribe({ provider ->
                val base = provider.create(
                    UUID.randomUUID(),
                    VideocallReportType.LOG_CAT,
                    conversationId.toString(),
                    personId
                )
                provider.insertReport(
                    ReportEvent(base, ReportEventType.LOG_CAT)
                        .setContent(data)
                        .setErrorType(EventErrorType.ERROR)
                        .nativeEvent
                )
            }, { Timber.w(it) })
    }
}
