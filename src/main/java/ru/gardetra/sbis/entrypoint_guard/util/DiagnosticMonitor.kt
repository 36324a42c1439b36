/*
 * Turns lifecycle events of the app's entry points (application, activities, services, broadcast
 * receivers and workers) into one diagnostic log stream, where each line gets the prefix "[EPG]"
 * and is passed to both crashlytics.log and Timber.i. Every report method turns its component into
 * an EntryPointRecord made from the runtime class name, then goes through the private log
 * overloads. The "started"/"created" reports also call recordEntryPoint, which writes the
 * process-origin keys and statistics only for the first entry point seen, kept in
 * initialEntryPoint. reportApplicationStarted installs the uncaught-exception hook, the activity
 * callbacks and the process lifecycle observer, so activity and foreground/background events are
 * logged only after that call.
 */
package ru.gardetra.sbis.entrypoint_guard.util

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant
import ru.gardetra.sbis.entrypoint_guard.service.bound.EntryPointBoundService
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import timber.log.Timber

/**
 * Диагностический монитор коллекционирующий логи жизненного цикла приложения.
 * Умеет посылать записи диагностики в Crashlytics.
 * Также фиксирует неперехваченные исключения, отчёт о которых отсылается вместе с записанными логами.
 */
internal class DiagnosticMonitor {

    /** Форматтер дат для подставления в Crashlytics. */
    private val dateFormatter by lazy { SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()) }

    /** Инстанс для работы с Crashlytics. */
    private val crashlytics by lazy { Crashlytics() }

    /** Накапливается самая первая точка входа. */
    private var initialEntryPoint: String? = null

    /** @SelfDocumented */
    fun <T : EntryPoint> reportBlockingWaitFinished(
        target: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(target),
        msg = "waitTerminalOrBlockingResult finished ${buildInitStateInfo(initStatus, progressState)}, " +
                "thread=${Thread.currentThread()}"
    )

    /** @SelfDocumented */
    fun <T : EntryPoint> reportBlockingWaitHeartBeat(
        target: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(target),
        msg = "waitTerminalOrBlockingResult in progress ${buildInitStateInfo(initStatus, progressState)}, " +
                "thread=${Thread.currentThread()}"
    )

    /** @SelfDocumented */
    fun <T : EntryPoint> reportBlockingWaitStarted(target: T) = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(target),
        msg = "waitTerminalOrBlockingResult started, thread=${Thread.currentThread()}"
    )

    /** @SelfDocumented */
    fun <T> reportBroadcastReceiveInitState(
        receiver: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : BroadcastReceiver, T : EntryPoint =
        log(
            entryPointInfo = EntryPointRecord.fromEntryPoint(receiver),
            msg = "receive init status ${buildInitStateInfo(initStatus, progressState)}"
        )

    /** @SelfDocumented */
    fun <T> reportBroadcastReceiverFinished(receiver: T)
            where T : BroadcastReceiver, T : EntryPoint = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(receiver),
        msg = "doReceive finished"
    )

    /** @SelfDocumented */
    fun <T> reportBroadcastReceiverStarted(
        receiver: T,
        async: Boolean,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : BroadcastReceiver, T : EntryPoint {
        // One record is built and reused, so the first-entry check and the log line name the same
        // class.
        val target = EntryPointRecord.fromEntryPoint(receiver)
        // Receivers always pass processRestored = false; of the callers shown, only activities can
        // report a restore. If this receiver is the first entry point of the process, the key
        // "process started with" gets its class name.
        recordEntryPoint(
            entryPointInfo = target,
            processRestored = false
        )
        // The init info comes from buildInitStateInfo. For a status S with no progress it gives
        // "[initState=S]"; with progress 40 it gives "[initState=S,progress=40]".
        log(
            entryPointInfo = target,
            msg = "[async=$async] doReceive started ${buildInitStateInfo(initStatus, progressState)}"
        )
    }

    /** @SelfDocumented */
    fun <T> reportOnBind(service: EntryPointBoundService<T>) where T : Service, T : EntryPoint = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(service),
        msg = "onBind started " +
                "[isOnBindBlocking=${service.isOnBindBlocking}], " +
                "isInterrupted=${Thread.currentThread().isInterrupted}"
    )

    /** @SelfDocumented */
    fun <T> reportServiceAttachBaseContext(
        service: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : Service, T : EntryPoint {
        // The same record serves both the first-entry bookkeeping and the log line below.
        val target = EntryPointRecord.fromEntryPoint(service)
        // Called at attach, before onCreate, so for a service that starts the process this is the
        // call that fixes initialEntryPoint. The later reportServiceCreateStarted call then does
        // nothing in recordEntryPoint.
        recordEntryPoint(
            entryPointInfo = target,
            processRestored = false
        )
        log(
            entryPointInfo = target,
            msg = "onAttachBaseContext ${buildInitStateInfo(initStatus, progressState)}"
        )
    }

    /** @SelfDocumented */
    fun <T> reportServiceCreateFinished(
        service: T,
        forceStopSelf: Boolean
    ) where T : Service, T : EntryPoint = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(service),
        msg = "onCreate finished [force=$forceStopSelf]"
    )

    /** @SelfDocumented */
    fun <T> reportServiceCreateStarted(
        service: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : Service, T : EntryPoint {
        // Repeats the attach-time bookkeeping; recordEntryPoint ignores every call after the first
        // one, so calling it twice changes nothing.
        val target = EntryPointRecord.fromEntryPoint(service)
        recordEntryPoint(
            entryPointInfo = target,
            processRestored = false
        )
        log(
            entryPointInfo = target,
            msg = "onCreate ${buildInitStateInfo(initStatus, progressState)}"
        )
    }

    /** @SelfDocumented */
    fun <T> reportServiceDestroy(service: T)
            where T : Service, T : EntryPoint = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(service),
        msg = "onDestroy"
    )

    /** @SelfDocumented */
    fun <T> reportServiceReceiveInitState(
        service: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : Service, T : EntryPoint =
        log(
            entryPointInfo = EntryPointRecord.fromEntryPoint(service),
            msg = "onCreate receive ${buildInitStateInfo(initStatus, progressState)}"
        )

    /** @SelfDocumented */
    fun <T> reportServiceStartForeground(
        service: T,
        foregroundInfo: ServiceAssistant.ForegroundInfo
    ) where T : Service, T : EntryPoint = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(service),
        msg = "startForeground with foregroundInfo=$foregroundInfo"
    )

    /** @SelfDocumented */
    fun <T> reportServiceTaskRemoved(
        service: T,
        intent: Intent?
    ) where T : Service, T : EntryPoint = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(service),
        msg = "taskRemoved [intent=$intent]"
    )

    /** @SelfDocumented */
    fun <T> reportWorkerFinished(worker: T)
            where T : CoroutineWorker, T : EntryPoint = log(
        entryPointInfo = EntryPointRecord.fromEntryPoint(worker),
        msg = "doWork finished"
    )

    /** @SelfDocumented */
    fun <T> reportWorkerReceiveInitState(
        worker: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : CoroutineWorker, T : EntryPoint =
        log(
            entryPointInfo = EntryPointRecord.fromEntryPoint(worker),
            msg = "receive init status ${buildInitStateInfo(initStatus, progressState)}"
        )

    /** @SelfDocumented */
    fun <T> reportWorkerStarted(
        worker: T,
        initStatus: AppInitStateHolder.InitStatus,
        progressState: Any?
    ) where T : CoroutineWorker, T : EntryPoint {
        // Workers go through the same first-entry path as services and receivers, with
        // processRestored always false.
        val target = EntryPointRecord.fromEntryPoint(worker)
        recordEntryPoint(
            entryPointInfo = target,
            processRestored = false
        )
        log(
            entryPointInfo = target,
            msg = "doWork started ${buildInitStateInfo(initStatus, progressState)}"
        )
    }

    /** @SelfDocumented */
    private fun buildInitStateInfo(initStatus: AppInitStateHolder.InitStatus, progressState: Any?): String =
        "[initState=$initStatus${if (progressState != null) ",progress=$progressState" else ""}]"

    /** @SelfDocumented */
    fun <T : EntryPoint> T.log(msg: String, throwable: Throwable? = null) =
        log(
            entryPointInfo = EntryPointRecord.fromEntryPoint(this),
            msg = if (throwable != null) "$msg ${throwable.stackTraceToString()}" else msg
        )

    /** @SelfDocumented */
    fun log(msg: String, throwable: Throwable) {
        // Only the message text reaches the statistic, and the throwable is written to the log as
        // text only. Unlike reportException, nothing is passed to recordException here.
        reportStatistic("Report exception ($msg)")
        // The stack trace is appended to the message, so both sinks get one combined string.
        log(msg = "$msg ${throwable.stackTraceToString()}")
    }

    /** @SelfDocumented */
    private fun log(entryPointInfo: EntryPointRecord, msg: String) = log(msg = "${entryPointInfo.name} $msg")

    /** @SelfDocumented */
    private fun log(msg: String) = "[EPG] $msg".let {
        // Every overload ends here. For example, a record named "a.b.MyService" with "onDestroy"
        // produces "[EPG] a.b.MyService onDestroy".
        crashlytics.log(it)
        Timber.i(it)
    }

    /** @SelfDocumented */
    fun <T> reportApplicationStarted(application: T) where T : Application, T : EntryPoint {
        // Current time, formatted with the pattern "dd.MM.yyyy HH:mm:ss" in the default locale.
        val timestamp = Calendar.getInstance().time
        crashlytics.setKey(CRASHLYTICS_KEY_APP_STARTED_AT, dateFormatter.format(timestamp))
        // The key is set to the constant true on every start, whatever the build.
        crashlytics.setKey(CRASHLYTICS_KEY_BUILD, true)
        log(msg = "Application started")
        reportStatistic("Start")
        // The exception hook is installed before the lifecycle callbacks are registered, so a
        // crash inside those callbacks still gets a crash-time key.
        monitorUncaughtException()
        // Registered only at this point, so activities created before this call get no "created"
        // line and take no part in the first-entry bookkeeping.
        monitorActivities(application)
        monitorAppLifecycle(application)
    }

    /** @SelfDocumented */
    fun reportAppRestarting(reason: String) {
        // The reason goes into both the log line and the statistic action, e.g. "Restart (low
        // memory)".
        log(msg = "App restarting: $reason")
        reportStatistic("Restart ($reason)")
    }

    /** @SelfDocumented */
    fun reportAppForceStopping(reason: String) {
        // Same pattern as a restart, with the action "Force stop (reason)".
        log(msg = "Killing process: $reason")
        reportStatistic("Force stop ($reason)")
    }

    /** @SelfDocumented */
    fun reportException(throwable: Throwable) {
        // A throwable without a message yields the action "Report exception (null)", since string
        // templates print null as text.
        reportStatistic("Report exception (${throwable.message})")
        crashlytics.recordException(throwable)
    }
    /**
     * Мониторинг необработанных исключений.
     * Переводится в [crashlytics] перед падением.
     * Предыдущий [Thread.UncaughtExceptionHandler] не теряется.
     */
    private fun monitorUncaughtException() {
        // The earlier handler is captured before being replaced, so the chain is kept. Calling
        // this again would wrap this handler inside a new one.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        val curHandler = Thread.UncaughtExceptionHandler { t, e ->
            try {
                val timestamp = Calendar.getInstance().time
                // The key name is built inline here, not taken from the companion constants.
                crashlytics.setKey("crash time", dateFormatter.format(timestamp))
            } catch (e: Exception) {
                // A failure while writing the key is only logged, so it cannot hide the original
                // crash.
                Timber.e(e)
            } finally {
                // In finally, so delegation happens even if the key write fails. When no earlier
                // handler existed, the safe call skips delegation.
                previousHandler?.uncaughtException(t, e)
            }
        }
        // Replaces the default handler for all threads that have no handler of their own.
        Thread.setDefaultUncaughtExceptionHandler(curHandler)
    }

    /** @SelfDocumented */
    private fun monitorActivities(application: Application) =
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val target = buildEntryPointInfo(activity)
                // A non-null saved state means the activity is being recreated. That flag becomes
                // processRestored, so a restored first activity sets "process restored from"
                // instead of "process started with".
                val isActivityRestored = savedInstanceState != null
                recordEntryPoint(
                    entryPointInfo = target,
                    processRestored = isActivityRestored
                )
                log(
                    entryPointInfo = target,
                    msg = "${if (isActivityRestored) "restored" else "created"} " +
                            "[isRoot=${activity.isTaskRoot}]"
                )
                // Only ComponentActivity offers the new-intent and configuration listener APIs;
                // other activities get only the callbacks below.
                if (activity is ComponentActivity) {
                    // Each listener captures this activity's record, so its log lines name the
                    // right class.
                    val onIntentListener: Consumer<Intent> = Consumer {
                        log(
                            entryPointInfo = target,
                            msg = "new intent received"
                        )
                    }
                    val onConfigurationChanged: Consumer<Configuration> = Consumer {
                        log(
                            entryPointInfo = target,
                            msg = "configuration changed"
                        )
                    }
                    activity.addOnNewIntentListener(onIntentListener)
                    activity.addOnConfigurationChangedListener(onConfigurationChanged)
                    // The listeners are removed on ON_DESTROY, so a destroyed instance stops
                    // logging. The observer then removes itself, so nothing stays attached to the
                    // lifecycle.
                    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            activity.removeOnNewIntentListener(onIntentListener)
                            activity.removeOnConfigurationChangedListener(onConfigurationChanged)
                            owner.lifecycle.removeObserver(this)
                            super.onDestroy(owner)
                        }
                    })
                }
            }

            // Start and stop events are not logged; the process-level observer covers foreground
            // transitions.
            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityResumed(activity: Activity) = log(
                entryPointInfo = buildEntryPointInfo(activity),
                msg = "resumed"
            )

            // isFinishing tells a real close apart from a pause caused by navigation or a
            // configuration change.
            override fun onActivityPaused(activity: Activity) = log(
                entryPointInfo = buildEntryPointInfo(activity),
                msg = "paused [isFinishing=${activity.isFinishing}}]"
            )

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(
                entryPointInfo = buildEntryPointInfo(activity),
                msg = "save state"
            )

            override fun onActivityDestroyed(activity: Activity) = log(
                entryPointInfo = buildEntryPointInfo(activity),
                msg = "destroyed [isFinishing=${activity.isFinishing}]"
            )

            // Activities that are not EntryPoint still get logged, marked by the suffix " [Not
            // EntryPoint]".
            private fun buildEntryPointInfo(activity: Activity) = if (activity is EntryPoint) {
                EntryPointRecord.fromEntryPoint(activity)
            } else {
                EntryPointRecord.fromLegacyComponent(activity)
            }

            /** Размер [bundle] в байтах после сериализации в [Parcel]. */
            private fun getBundleSizeInBytes(bundle: Bundle): Int {
                val parcel = Parcel.obtain()
                // writeValue stores the bundle with its type tag, so the count includes that small
                // header.
                parcel.writeValue(bundle)
                val bytes = parcel.marshall()
                // The parcel is recycled after marshall has copied its contents into the array, so
                // the returned size is still valid.
                parcel.recycle()
                return bytes.size
            }
        })

    /**
     * First call wins: it fixes which component is recorded as the process origin, and every later
     * call does nothing.
     */
    private fun recordEntryPoint(
        entryPointInfo: EntryPointRecord,
        processRestored: Boolean
    ) {
        // For example, if a worker starts first and an activity later, "process started with"
        // holds the worker's class and the activity is ignored.
        if (initialEntryPoint == null) {
            // The key name itself encodes the mode: "process started with" or "process restored
            // from".
            val key = "process ${if (processRestored) "restored from" else "started with"}"
            crashlytics.setKey(key, entryPointInfo.name)
            crashlytics.setKey(CRASHLYTICS_KEY_APP_RESTORED, processRestored)
            Timber.i("$key ${entryPointInfo.name}")
            // The same "Activity started" action is reported whichever kind of component comes
            // first.
            reportStatistic("Activity started")
            if (processRestored) {
                reportStatistic("Process restored")
            }
            // Set last, after all keys and statistics are sent; from then on the check above fails
            // for every later call.
            initialEntryPoint = entryPointInfo.name
        }
    }

    /**
     * All statistics share the category pair "EntryPoint"/"Application"; only the action text
     * varies.
     */
    @Suppress("SameParameterValue")
    private fun reportStatistic(action: String) =
        StatisticService.report(StatisticEvent("EntryPoint", "Application", action))

    /**
     * Мониторинг событий жизненного цикла процесса.
     * Все события пишутся в [crashlytics].
     */
    private fun monitorAppLifecycle(application: Application) =
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                log(msg = "App is moved foreground [onStart]")
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                log(msg = "App is moved foreground [onResume]")
                // Cleared after the resume line is logged, so the key stays true until the app is
                // fully resumed.
                crashlytics.setKey(CRASHLYTICS_KEY_APP_IN_BACKGROUND, false)
            }

            override fun onPause(owner: LifecycleOwner) {
                // Set before logging, so the key already says background when the pause line is
                // written.
                crashlytics.setKey(CRASHLYTICS_KEY_APP_IN_BACKGROUND, true)
                log(msg = "App is moved background [onPause]")
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                log(msg = "App is moved background [onStop]")
                super.onStop(owner)
            }
        })

    /**
     * Holds only the fixed key names; "crash time" and the process-origin keys are built inline
     * where they are used.
     */
    companion object {

        /** Ключ, под которым в crashlytics записывается признак восстановления процесса. */
        private const val CRASHLYTICS_KEY_APP_RESTORED = "process restored"

        /** Ключ, под которым в crashlytics записывается время запуска приложения. */
        private const val CRASHLYTICS_KEY_APP_STARTED_AT = "app started at"

        /** Ключ, под которым в crashlytics записывается признак CI-сборки. */
        private const val CRASHLYTICS_KEY_BUILD = "ciBuild"

        /** Ключ, под которым в crashlytics записывается признак нахождения приложения в фоне. */
        private const val CRASHLYTICS_KEY_APP_IN_BACKGROUND = "in_background"
    }

    /** Маркер информации о точке входа. */
    @Suppress("KDocMissingDocumentation")
    @JvmInline
    value class EntryPointRecord private constructor(val name: String) {

        /**
         * The private constructor leaves these two factories as the only way to build a record.
         */
        companion object {

            /**
             * Uses the fully qualified runtime class name, so subclasses are logged under their
             * own name.
             */
            fun fromEntryPoint(entryPoint: EntryPoint): EntryPointRecord =
                EntryPointRecord(entryPoint.javaClass.name)

            /**
             * Accepts any object, so components that do not implement EntryPoint can still be
             * tracked under the marked name.
             */
            fun fromLegacyComponent(component: Any): EntryPointRecord =
                EntryPointRecord("${component.javaClass.name} [Not EntryPoint]")
        }
    }
}
