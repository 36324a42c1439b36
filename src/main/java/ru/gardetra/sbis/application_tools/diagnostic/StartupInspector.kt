/*
 * Gathers facts about how the app process was started and writes each as one line to both the
 * Crashlytics log and the given Timber tree. reportDiagnosticInfo is the entry point and runs on
 * the main thread: it logs the tracing flag and background restriction, and on API 35+ it calls
 * monitorStartUpInfo. That method hands ApplicationStartInfo records to reportAppStartInfo on
 * backgroundExecutor at three moments: at once, when the system finishes recording the start, and
 * after an activity reports it is fully drawn. reportAppStartInfo turns integer codes into names
 * through the resolve helpers and times each startup phase against the launch timestamp.
 */
package ru.gardetra.sbis.application_tools.diagnostic

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationStartInfo
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.time.Duration.Companion.nanoseconds
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import timber.log.Timber

/**
 * Инструмент для отслеживания процесса запуска приложения на устройстве.
 *
 * @param application приложение
 */
internal class StartupInspector(
    private val application: Application,
    private val crashlytics: FirebaseCrashlytics,
    private val logger: Timber.Tree,
    private val backgroundExecutor: Executor
) {

    /**
     * Formats the launch timestamp, the only line where the date is printed.
     */
    private val dateTimeFormatter by lazy {
        SimpleDateFormat("dd.MM.yy HH:mm:ss.SSS", Locale.getDefault())
    }

    /**
     * Formats every later phase, for which only the time of day is printed.
     */
    private val timeFormatter by lazy {
        SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
    }

    /**
     * Every start-info line goes to both sinks, so a Crashlytics report carries the same
     * breadcrumbs as the local log.
     */
    private fun log(msg: String) {
        crashlytics.log(msg)
        logger.i(msg)
    }

    /**
     * The caller checks for VANILLA_ICE_CREAM before calling. The three paths below can report the
     * same start more than once, and each path does its reporting on backgroundExecutor.
     */
    @RequiresApi(35)
    private fun monitorStartUpInfo(
        activityManager: ActivityManager
    ) {

        //Сразу сообщаем о последнем известном запуске процесса
        activityManager.getHistoricalProcessStartReasons(1).firstOrNull()?.let {
            // Posting to the executor keeps the string building and logging off the calling main
            // thread.
            backgroundExecutor.execute { reportAppStartInfo(it) }
        }

        //Слушатель получит информацию о запуске по его завершении
        activityManager.addApplicationStartInfoCompletionListener(backgroundExecutor) {
            reportAppStartInfo(it)
        }


        //Регистрация исторического обзора по окончании отрисовки начального экрана
        application.registerActivityLifecycleCallbacks(
            object : AbstractActivityLifecycleCallbacks() {
                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?
                ) {
                    super.onActivityCreated(activity, savedInstanceState)
                    // Only a ComponentActivity has a fullyDrawnReporter, and an activity that has
                    // already reported is skipped. Each activity created later adds its own
                    // listener, so every one that reports fully drawn triggers another report of
                    // the latest start.
                    if (activity is ComponentActivity && !activity.fullyDrawnReporter.isFullyDrawnReported) {
                        // The history is queried again inside the callback, so the record is read
                        // after the full draw is reported rather than reused from the time the
                        // activity was created.
                        val callback: () -> Unit = {
                            activityManager.getHistoricalProcessStartReasons(1)
                                .firstOrNull()
                                ?.let { appStartInfo ->
                                    runCatching {
                                        // runCatching here keeps a rejected execute call (for
                                        // example RejectedExecutionException from the executor)
                                        // from escaping into the reporter's listener call, and
                                        // logs it as a warning instead.
                                        backgroundExecutor.execute { reportAppStartInfo(appStartInfo) }
                                    }.onFailure { logger.w(it) }
                                }
                        }
                        // Held in a local so that onDestroy removes the callback from the same
                        // reporter it was added to.
                        val fullyDrawnReporter = activity.fullyDrawnReporter
                        fullyDrawnReporter.addOnReportDrawnListener(callback)
                        activity.lifecycle.addObserver(
                            object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    super.onDestroy(owner)
                                    // Both the observer and the draw listener are removed when the
                                    // activity is destroyed, so neither stays registered past the
                                    // activity's lifecycle.
                                    owner.lifecycle.removeObserver(this)
                                    fullyDrawnReporter.removeOnReportDrawnListener(callback)
                                }
                            }
                        )
                    }

                }
            }
        )
    }

    @RequiresApi(35)
    @WorkerThread
    private fun reportAppStartInfo(applicationStartInfo: ApplicationStartInfo) {
        log("$KEY_START_REASON = ${resolveStartReason(applicationStartInfo.reason)}")
        log("$KEY_START_PROCESS = ${applicationStartInfo.processName}")
        // The start component is only read on BAKLAVA and later, where startComponent is
        // available; on API 35 that line is left out.
        if (Build.VERSION_CODES.BAKLAVA <= Build.VERSION.SDK_INT) {
            log("$KEY_START_COMPONENT = ${resolveStartComponent(applicationStartInfo.startComponent)}")
        }
        log("$KEY_START_LAUNCH_MODE = ${resolveLaunchMode(applicationStartInfo.launchMode)}")
        log("$KEY_START_TYPE = ${resolveStartType(applicationStartInfo.startType)}")
        log("$KEY_START_STATE = ${resolveStartState(applicationStartInfo.startupState)}")
        log("$KEY_START_AFTER_FORCE_STOP = ${applicationStartInfo.wasForceStopped()}")
        // Intent lines are written only when the record has an intent.
        applicationStartInfo.intent?.let {
            log("${KEY_START_INTENT}_COMPONENT = ${it.component}")
            log("${KEY_START_INTENT}_ACTION = ${it.action}")
        }
        // startupTimestamps maps phase constants to nanosecond values; the launch entry is the
        // baseline for every duration below.
        val timestamp = applicationStartInfo.startupTimestamps[ApplicationStartInfo.START_TIMESTAMP_LAUNCH]
        timestamp?.let {
            log("${KEY_START_PHASE}[${resolveStartPhase(ApplicationStartInfo.START_TIMESTAMP_LAUNCH)}] started at ${
                timestampToString(
                    dateTimeFormatter,
                    it
                )
            }, timestamp = ${it}ns")
        }
        // Without a launch entry there is no baseline, so each phase is printed raw, with its
        // numeric key in brackets.
        val hasTimestamp = timestamp != null
        applicationStartInfo.startupTimestamps.forEach { entry ->
            when {
                // Момент запуска уже выведен выше
                hasTimestamp && entry.key == ApplicationStartInfo.START_TIMESTAMP_LAUNCH -> Unit

                hasTimestamp -> {
                    // The !! holds because this branch runs only when hasTimestamp is true.
                    // Example: launch 1_000_000_000 ns and a phase at 1_450_000_000 ns give
                    // 450_000_000 ns, logged as 450ms.
                    val value = entry.value - timestamp!!
                    // inWholeMilliseconds truncates, so 450_999_999 ns is logged as 450ms.
                    val durationMS = value.nanoseconds.inWholeMilliseconds
                    val timeString = timestampToString(timeFormatter, entry.value)
                    log("${KEY_START_PHASE}_${resolveStartPhase(entry.key)}: duration = ${durationMS}ms, time = $timeString, timestamp = ${entry.value}ns")
                }

                else -> log("${KEY_START_PHASE}[${entry.key}]_TIMESTAMP = ${entry.value}ns")
            }
        }
    }

    //region Startup attribution
    @RequiresApi(35)
    private fun resolveLaunchMode(launchMode: Int) = when (launchMode) {
        // Any launch mode not listed is printed with its raw value inside "Not Resolved (...)", so
        // unknown codes remain visible in the log.
        ApplicationStartInfo.LAUNCH_MODE_STANDARD -> "STANDARD"
        ApplicationStartInfo.LAUNCH_MODE_SINGLE_TOP -> "SINGLE_TOP"
        ApplicationStartInfo.LAUNCH_MODE_SINGLE_INSTANCE -> "SINGLE_INSTANCE"
        ApplicationStartInfo.LAUNCH_MODE_SINGLE_TASK -> "SINGLE_TASK"
        ApplicationStartInfo.LAUNCH_MODE_SINGLE_INSTANCE_PER_TASK -> "SINGLE_INSTANCE_PER_TASK"
        else -> "Not Resolved ($launchMode)"
    }

    /**
     * Called only under the BAKLAVA check in reportAppStartInfo.
     */
    @RequiresApi(35)
    private fun resolveStartComponent(component: Int) = when (component) {
        ApplicationStartInfo.START_COMPONENT_ACTIVITY -> "ACTIVITY"
        ApplicationStartInfo.START_COMPONENT_BROADCAST -> "BROADCAST"
        ApplicationStartInfo.START_COMPONENT_CONTENT_PROVIDER -> "CONTENT_PROVIDER"
        ApplicationStartInfo.START_COMPONENT_OTHER -> "OTHER"
        ApplicationStartInfo.START_COMPONENT_SERVICE -> "SERVICE"
        else -> "Not Resolved ($component)"
    }

    /**
     * Used both for the baseline line and for each phase key in the timestamp loop.
     */
    @RequiresApi(35)
    private fun resolveStartPhase(phase: Int): String = when (phase) {
        ApplicationStartInfo.START_TIMESTAMP_LAUNCH -> "LAUNCH"
        ApplicationStartInfo.START_TIMESTAMP_FORK -> "FORK"
        ApplicationStartInfo.START_TIMESTAMP_APPLICATION_ONCREATE -> "APPLICATION_ONCREATE"
        ApplicationStartInfo.START_TIMESTAMP_BIND_APPLICATION -> "BIND_APPLICATION"
        ApplicationStartInfo.START_TIMESTAMP_FIRST_FRAME -> "FIRST_FRAME"
        ApplicationStartInfo.START_TIMESTAMP_FULLY_DRAWN -> "FULLY_DRAWN"
        ApplicationStartInfo.START_TIMESTAMP_INITIAL_RENDERTHREAD_FRAME-> "INITIAL_RENDERTHREAD_FRAME"
        ApplicationStartInfo.START_TIMESTAMP_SURFACEFLINGER_COMPOSITION_COMPLETE -> "SURFACEFLINGER_COMPOSITION_COMPLETE"
        else -> "Not Resolved ($phase)"
    }

    @RequiresApi(35)
    private fun resolveStartReason(reason: Int) = when (reason) {
        ApplicationStartInfo.START_REASON_ALARM -> "ALARM"
        ApplicationStartInfo.START_REASON_BACKUP -> "BACKUP"
        ApplicationStartInfo.START_REASON_BOOT_COMPLETE -> "BOOT_COMPLETE"
        ApplicationStartInfo.START_REASON_BROADCAST -> "BROADCAST"
        ApplicationStartInfo.START_REASON_CONTENT_PROVIDER -> "CONTENT_PROVIDER"
        ApplicationStartInfo.START_REASON_JOB -> "JOB"
        ApplicationStartInfo.START_REASON_LAUNCHER -> "LAUNCHER"
        ApplicationStartInfo.START_REASON_LAUNCHER_RECENTS -> "LAUNCHER_RECENTS"
        ApplicationStartInfo.START_REASON_OTHER -> "OTHER"
        ApplicationStartInfo.START_REASON_PUSH -> "PUSH"
        ApplicationStartInfo.START_REASON_SERVICE -> "SERVICE"
        // START_REASON_START_ACTIVITY is logged as "ACTIVITY", not under its full constant name.
        ApplicationStartInfo.START_REASON_START_ACTIVITY -> "ACTIVITY"
        else -> "Not Resolved ($reason)"
    }

    @RequiresApi(35)
    private fun resolveStartState(state: Int) = when (state) {
        ApplicationStartInfo.STARTUP_STATE_ERROR -> "ERROR"
        ApplicationStartInfo.STARTUP_STATE_FIRST_FRAME_DRAWN -> "FIRST_FRAME_DRAWN"
        ApplicationStartInfo.STARTUP_STATE_STARTED -> "STARTED"
        else -> "Not Resolved ($state)"
    }

    @RequiresApi(35)
    private fun resolveStartType(type: Int) = when (type) {
        ApplicationStartInfo.START_TYPE_COLD -> "COLD"
        ApplicationStartInfo.START_TYPE_HOT -> "HOT"
        ApplicationStartInfo.START_TYPE_UNSET -> "UNSET"
        ApplicationStartInfo.START_TYPE_WARM -> "WARM"
        else -> "Not Resolved ($type)"
    }

    /**
     * Nanoseconds since boot are cut to whole milliseconds and shifted to wall-clock time before
     * formatting. For example, 1_500_000_000 ns becomes 1500 ms after boot.
     */
    private fun timestampToString(format: DateFormat, nanoSeconds: Long) =
        format.format(
            System.currentTimeMillis() - SystemClock.elapsedRealtime() +
                nanoSeconds.nanoseconds.inWholeMilliseconds
        )
    //endregion

    @MainThread
    fun reportDiagnosticInfo() {
        // endSection sits in finally so the trace section is closed even if an exception escapes
        // the body.
        Trace.beginSection("reportDiagnosticInfo")
        try {
            // Trace.isEnabled needs API 29, so older devices skip this line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                log("$KEY_TRACING_ENABLED = ${Trace.isEnabled()}")
            }
            // If the ActivityManager cannot be obtained, nothing further is logged.
            ContextCompat.getSystemService(application, ActivityManager::class.java)
                ?.let { activityManager ->
                    runCatching {
                        // A failure in either step below is logged as a warning and not rethrown,
                        // so diagnostics never break the caller.
                        if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
                            val isRestricted = activityManager.isBackgroundRestricted
                            // Unlike the start-info lines, the restriction flag is also set as a
                            // Crashlytics custom key and is written to Timber directly rather than
                            // through log.
                            crashlytics.setCustomKey(KEY_BACKGROUND_RESTRICTED, isRestricted)
                            logger.i("$KEY_BACKGROUND_RESTRICTED = $isRestricted")
                        }
                        if (Build.VERSION_CODES.VANILLA_ICE_CREAM <= Build.VERSION.SDK_INT) {
                            monitorStartUpInfo(activityManager)
                        }
                    }.onFailure { logger.w(it) }
                }
        } finally {
            Trace.endSection()
        }
    }
}
