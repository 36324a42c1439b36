/*
 * Runs one background data sync as a WorkManager worker and reports the run to Firebase. onReady
 * switches to the IO dispatcher, opens a performance trace, records the attempt count, calls the
 * sync launcher and tags the trace with the outcome. Each step is logged to both Crashlytics and
 * Timber, and the trace is stopped in finally on every path.
 */
package ru.gardetra.sbis.controller_utils.sync

import android.content.Context
import android.os.Build
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.work.EntryPointCoroutineWorker
import ru.gardetra.sbis.platform.sync.generated.BackgroundSyncLauncher
import timber.log.Timber

private const val SYNC_ATTEMPT_ATTR = "sync_attempt"
private const val SYNC_ERROR_ATTR = "sync_error"
private const val SYNC_STATE_ATTR = "sync_state"

/**
 * Воркер фоновой синхронизации данных
 */
class PeriodicSyncManager(context: Context, workerParams: WorkerParameters)
    : EntryPointCoroutineWorker(context, workerParams), EntryPointGuard.IgnoreSync {

    private fun log(msg: String) {
        FirebaseCrashlytics.getInstance().log("PeriodicSyncManager: $msg")
        Timber.i(msg)
    }

    override suspend fun onReady(): Result {
        return withContext(Dispatchers.IO) {
            val trace = FirebasePerformance.startTrace("PeriodicSyncManager#onReady")
            try {
                val attempt = runAttemptCount
                log("attempt counter = $attempt")
                trace.putAttribute(SYNC_ATTEMPT_ATTR, attempt.toString())
                // stopReason exists only from API 31, and on a first attempt (count 0) there is no
                // earlier stop to report.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (attempt > 0) {
                        log("previous stop reason = ${stopReason}")
                    }
                }
                BackgroundSyncLauncher.instance().sync()
                with(trace) {
                    putAttribute(SYNC_STATE_ATTR, "success")
                    log("Sync finished with success")
                }
                Result.success()
            } catch (e: Throwable) {
                with(trace) {
                    putAttribute(SYNC_STATE_ATTR, "failure")
                    // Falls back from the localized message to the message and then to the class
                    // name, so the error attribute is never null.
                    val errMsg = e.localizedMessage ?: e.message ?: e.javaClass.name
                    putAttribute(SYNC_ERROR_ATTR, errMsg)
                    log("Sync finished with error $errMsg")
                }
                // Cancellation is rethrown after tagging, so the worker ends as cancelled rather
                // than as failed. Any other error ends in failure, which WorkManager does not
                // retry.
                if (e is CancellationException) throw e
                Timber.e(e)
                Result.failure()
            } finally {
                trace.stop()
            }
        }
    }

}
