package ru.gardetra.sbis.entrypoint_guard

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Process
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.entrypoint_guard.bcr.BroadcastAssistant
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalState
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.toolbox_decl.init.Error
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import timber.log.Timber

/**
 * Visible only inside this file, as a private top-level constant.
 */
private const val DEFAULT_LAUNCH_SCREEN_PACKAGE_PREFIX = "ru.gardetra"

/**
 * Страж точек входа приложения.
 *
 * Точки входа (активити, сервисы, ресиверы, воркеры) не выполняют свою логику, пока приложение не
 * инициализировано: их ассистенты ждут терминального состояния инициализации, запущенной через [initializeApp].
 */
object EntryPointGuard {

    /** Маркер точки входа, работа которой начинается только после инициализации приложения. */
    interface EntryPoint

    /** Маркер точки входа, унаследованной от сторонних классов, где доступен лишь перехват контекста. */
    interface LegacyEntryPoint

    /** Маркер точки входа, которой не требуется ожидание синхронизации. */
    interface IgnoreSync

    internal val diagnosticMonitor = DiagnosticMonitor()

    /** Область, в которой выполняется инициализация приложения. */
    internal val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Держатель состояния до вызова [initializeApp]: приложение не инициализировано. */
    private val notStartedHolder = object : AppInitStateHolder<Any?> {
        override val initStatus: StateFlow<AppInitStateHolder.InitStatus> =
            MutableStateFlow(AppInitStateHolder.InitStatus.NotInitialized)
        override val progressStatus: StateFlow<Any?> = MutableStateFlow(null)
        override fun isProgressStatusRequireUserInteraction(progressStatus: Any?): Boolean = false
    }

    @Volatile
    private var initializer: AppInitializer<Any?>? = null

    @Volatile
    private var application: Application? = null

    private val pendingCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /** Модификатор базового контекста точек входа (например, подмена локали). */
    @Volatile
    internal var baseContextPatcher: (Context?) -> Context? = { it }
        private set

    /** Текущее состояние инициализации приложения. */
    internal val stateHolder: AppInitStateHolder<Any?>
        get() = initializer ?: notStartedHolder

    /** Инициализатор приложения, если инициализация запущена. */
    internal val appInitializer: AppInitializer<Any?>?
        get() = initializer

    /** Ассистент активити. */
    val activityAssistant: ActivityAssistant = ActivityAssistant(diagnosticMonitor)

    /** Ассистент сервисов. */
    val serviceAssistant: ServiceAssistant = ServiceAssistant(diagnosticMonitor)

    /** Ассистент ресиверов. */
    val broadCastAssistant: BroadcastAssistant = BroadcastAssistant(diagnosticMonitor)

    /**
     * Запускает инициализацию приложения [appInitializer]. После её успешного завершения
     * выполняется [AppInitializer.postInitialize].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> initializeApp(app: T, appInitializer: AppInitializer<*>) where T : Application, T : EntryPoint {
        val typed = appInitializer as AppInitializer<Any?>
        application = app
        initializer = typed
        synchronized(pendingCallbacks) {
            pendingCallbacks.forEach(app::registerActivityLifecycleCallbacks)
            pendingCallbacks.clear()
        }
        diagnosticMonitor.reportApplicationStarted(app)
        observeProcessLifecycle()
        typed.initialize(app, appScope)
        appScope.launch {
            val status = typed.waitTerminalState(diagnosticMonitor).getOrNull()
            // Экраны, ждущие инициализации без стража (InitToolsHolder, EventBus), узнают её результат.
            val legacyState = when (status) {
                AppInitStateHolder.InitStatus.InitCompleted -> Initialized
                is AppInitStateHolder.InitStatus.InitFailure -> Error(status.throwable)
                else -> null
            }
            if (legacyState != null) {
                InitToolsHolder.appInitializationState = legacyState
                EventBus.post(legacyState)
            }
            if (status == AppInitStateHolder.InitStatus.InitCompleted) {
                typed.postInitialize(appScope)
            }
        }
    }

    /**
     * Устанавливает модификатор базового контекста для точек входа приложения [app].
     */
    fun <T> setBaseContextPatcher(app: T, patcher: (Context?) -> Context?) where T : Application, T : EntryPoint {
        baseContextPatcher = patcher
    }

    /**
     * Регистрирует [callbacks] жизненного цикла активити. До инициализации регистрация откладывается.
     */
    fun registerActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        val app = application
        if (app != null) {
            app.registerActivityLifecycleCallbacks(callbacks)
        } else {
            synchronized(pendingCallbacks) { pendingCallbacks.add(callbacks) }
        }
    }

    /** Отменяет регистрацию [callbacks]. */
    fun unregisterActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        synchronized(pendingCallbacks) { pendingCallbacks.remove(callbacks) }
        application?.unregisterActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Выполняет [action] после успешной инициализации приложения. При ошибке инициализации [action] не выполняется.
     */
    suspend fun <T : EntryPoint> runWhenInitCompleted(entryPoint: T, action: suspend () -> Unit) {
        val status = stateHolder.waitTerminalState(diagnosticMonitor).getOrNull()
        if (status == AppInitStateHolder.InitStatus.InitCompleted) {
            action()
        } else {
            diagnosticMonitor.run { entryPoint.log("init is not completed: $status") }
        }
    }

    /**
     * Открывает стартовый экран приложения поверх очищенной задачи.
     */
    fun startLaunchIntent() {
        val context = application ?: return
        val intent = launchIntent(context) ?: return
        context.startActivity(intent)
    }

    /** Перезапускает приложение с главного потока. */
    fun restartApp(reason: String) {
        Handler(Looper.getMainLooper()).post { restartAppBlocking(reason) }
    }

    /** Перезапускает приложение: открывает стартовый экран в новом процессе и завершает текущий. */
    fun restartAppBlocking(reason: String) {
        diagnosticMonitor.reportAppRestarting(reason)
        startLaunchIntent()
        killProcess()
    }

    /** Завершает процесс приложения по причине [reason]. */
    fun exitProcess(reason: String) {
        diagnosticMonitor.reportAppForceStopping(reason)
        killProcess()
    }

    private fun launchIntent(context: Context): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.takeIf { it.component?.className?.startsWith(DEFAULT_LAUNCH_SCREEN_PACKAGE_PREFIX) != false }
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ?: run {
                Timber.w("Launch intent is not found for ${context.packageName}")
                null
            }

    private fun killProcess() {
        Process.killProcess(Process.myPid())
        kotlin.system.exitProcess(0)
    }

    @SuppressLint("RestrictedApi")
    private fun observeProcessLifecycle() {
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    appScope.launch { activityAssistant.onReadyInterceptor?.onReturnForeground() }
                }

                override fun onStop(owner: LifecycleOwner) {
                    appScope.launch { activityAssistant.onReadyInterceptor?.onMoveBackground() }
                }
            })
        }
    }
}
