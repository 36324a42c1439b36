/*
 * Holds each entry-point activity behind app initialization and then hands it a container for its
 * real content. interceptOnCreate sets a FrameLayout as the window content and, in a lifecycle
 * coroutine, waits through awaitInitialization, showing progress via the initializer's
 * progressHandler. On success, content is placed through onReady, optionally routed through
 * onReadyInterceptor; on failure, showInitFailure swaps in an error fragment. A boolean saved by
 * interceptSaveInstanceState tells later calls whether content had been placed. interceptPreCreate
 * uses that flag to block a restored activity until initialization ends, and interceptOnCreate
 * uses it to restore content synchronously.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.R
import ru.gardetra.sbis.entrypoint_guard.activity.screen.ErrorFragment
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingState
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Log tag used by showInitFailure.
 */
private const val TAG = "ActivityAssistant"
/**
 * Bundle key for the flag written by interceptSaveInstanceState and read by interceptPreCreate and
 * interceptOnCreate.
 */
private const val STATE_USER_CONTENT_PLACED = "user_content_placed"

/**
 * Maximum amount of time to wait for app initialization during process restore.
 */
internal val MAX_RESTORE_WAIT_TIME = 1.toDuration(DurationUnit.MINUTES)

/**
 * Ассистент активити точек входа: держит экран, пока приложение не инициализировано, и размещает его
 * содержимое после успешной инициализации. При ошибке инициализации показывает экран ошибки.
 */
class ActivityAssistant internal constructor(
    private val diagnosticMonitor: DiagnosticMonitor
) {

    /** Фабрика экрана ошибки инициализации. */
    fun interface InitFailureFactory {
        /**
         * Both the message and the throwable of the InitFailure are passed, so a factory can pick
         * a screen by error type.
         */
        fun createFragment(error: String, throwable: Throwable): Fragment
    }

    /** Слушатель действий пользователя в активити. */
    interface UserActivityListener {
        /** @see android.app.Activity.onUserInteraction */
        fun onUserInteraction(activity: ComponentActivity) = Unit

        /** @see android.app.Activity.onUserLeaveHint */
        fun onUserLeaveHint(activity: ComponentActivity) = Unit
    }

    /** Перехватчик размещения содержимого активити после инициализации приложения. */
    interface OnReadyInterceptor {

        /** Перехват размещения содержимого; для продолжения вызывается [onReady]. */
        suspend fun <T> interceptOnReady(
            activity: T,
            parentView: FrameLayout,
            savedInstanceState: Bundle?,
            onReady: suspend (T, FrameLayout, Bundle?) -> Unit
        ) where T : AppCompatActivity, T : EntryPoint

        /** Перехват восстановления содержимого; для продолжения вызывается [onReady]. */
        fun <T> interceptOnRestore(
            activity: T,
            parentView: FrameLayout,
            savedInstanceState: Bundle,
            onReady: (T, FrameLayout, Bundle) -> Unit
        ) where T : AppCompatActivity, T : EntryPoint

        /** Приложение ушло в фон. */
        suspend fun onMoveBackground() = Unit

        /** Приложение вернулось из фона. */
        suspend fun onReturnForeground() = Unit
    }

    /** Фабрика корневого контейнера активити, в который помещается содержимое. */
    fun interface RootContainerFactory {
        /**
         * Возвращает view, которое станет содержимым окна [activity] и содержит [content].
         */
        fun create(activity: AppCompatActivity, content: FrameLayout): android.view.View
    }

    // By default the error screen gets only the message; the throwable is ignored.
    private var initFailureFactory: InitFailureFactory = InitFailureFactory { error, _ -> ErrorFragment.newInstance(error) }
    // Runs before the error fragment is shown; the default does nothing.
    private var initFailureAction: (ContextWrapper, String, Throwable) -> Unit = { _, _, _ -> }
    // When null, the bare content FrameLayout becomes the window content.
    private var rootContainerFactory: RootContainerFactory? = null
    // Notifications iterate over a snapshot, so a listener may add or remove listeners while being
    // notified.
    private val userActivityListeners = CopyOnWriteArrayList<UserActivityListener>()

    // Also read by EntryPointGuard's process lifecycle observer to forward background and
    // foreground moves.
    internal var onReadyInterceptor: OnReadyInterceptor? = null
        private set

    fun <T> setInitFailureFactory(app: T, factory: InitFailureFactory) where T : Application, T : EntryPoint {
        // Takes effect for failures shown after this call; a later call replaces it.
        initFailureFactory = factory
    }

    fun <T> setInitFailureAction(app: T, action: (ContextWrapper, String, Throwable) -> Unit) where T : Application, T : EntryPoint {
        initFailureAction = action
    }

    fun <T> setRootContainerFactory(app: T, factory: RootContainerFactory) where T : Application, T : EntryPoint {
        rootContainerFactory = factory
    }

    fun <T> setOnReadyInterceptor(app: T, interceptor: OnReadyInterceptor) where T : Application, T : EntryPoint {
        onReadyInterceptor = interceptor
    }

    fun <T> addUserActivityListener(app: T, listener: UserActivityListener) where T : Application, T : EntryPoint {
        // addIfAbsent keeps a listener from being registered, and so notified, twice.
        userActivityListeners.addIfAbsent(listener)
    }

    fun <T> removeUserActivityListener(app: T, listener: UserActivityListener) where T : Application, T : EntryPoint {
        userActivityListeners.remove(listener)
    }

    /** Передаёт базовый контекст активити через модификатор [EntryPointGuard.setBaseContextPatcher]. */
    fun <T> interceptAttachBaseContext(activity: T, newBase: Context?, attach: (Context?) -> Unit)
        where T : AppCompatActivity, T : EntryPoint {
        // A patcher that returns null falls back to the unmodified newBase.
        attach(EntryPointGuard.baseContextPatcher(newBase) ?: newBase)
    }

    /** То же, что [interceptAttachBaseContext], для активити, унаследованных от сторонних классов. */
    fun <T> interceptAttachBaseContextLegacy(activity: T, newBase: Context?, attach: (Context?) -> Unit)
        where T : android.app.Activity, T : EntryPointGuard.LegacyEntryPoint {
        attach(EntryPointGuard.baseContextPatcher(newBase) ?: newBase)
    }

    /**
     * Вызывается до [AppCompatActivity.onCreate]. При восстановлении после гибели процесса фрагменты
     * восстанавливаются в onCreate, поэтому здесь ждём окончания инициализации (не дольше [MAX_RESTORE_WAIT_TIME]).
     */
    fun <T> interceptPreCreate(activity: T, savedInstanceState: Bundle?) where T : AppCompatActivity, T : EntryPoint {
        // Fresh launches, and states saved before content was placed, have no restored fragments
        // that depend on initialization, so they skip the blocking wait.
        if (savedInstanceState == null || !savedInstanceState.getBoolean(STATE_USER_CONTENT_PLACED)) return
        val holder = EntryPointGuard.stateHolder
        // Nothing needs to wait if initialization has already finished.
        if (holder.initStatus.value == AppInitStateHolder.InitStatus.InitCompleted) return
        diagnosticMonitor.reportBlockingWaitStarted(activity)
        // This blocks the calling thread. It stops at the first status other than NotInitialized.
        // If that status never appears, withTimeoutOrNull yields null after MAX_RESTORE_WAIT_TIME.
        val status = runBlocking {
            withTimeoutOrNull(MAX_RESTORE_WAIT_TIME) {
                holder.initStatus.first { it != AppInitStateHolder.InitStatus.NotInitialized }
            }
        }
        // On timeout, status is null, so the current status is reported instead.
        diagnosticMonitor.reportBlockingWaitFinished(activity, status ?: holder.initStatus.value, holder.progressStatus.value)
        // Only InitCompleted lets onCreate continue. A failure or a timeout throws, so fragments
        // are never restored into an uninitialized app.
        when (status) {
            AppInitStateHolder.InitStatus.InitCompleted -> Unit
            is AppInitStateHolder.InitStatus.InitFailure ->
                throw ActivityRestoreFailureException(status.throwable)
            else -> throw ActivityRestoreFailureException(IllegalStateException("Init timeout $MAX_RESTORE_WAIT_TIME"))
        }
    }

    /**
     * Создаёт корневой контейнер [activity] и размещает в нём содержимое через [onReady], когда приложение
     * инициализировано. До этого в контейнере показывается прогресс инициализации.
     */
    fun <T> interceptOnCreate(
        activity: T,
        savedInstanceState: Bundle?,
        onReady: (T, FrameLayout, Bundle?) -> Unit
    ) where T : AppCompatActivity, T : EntryPoint {
        // The fixed id is the container that showInitFailure replaces by id. It also stays the
        // same across recreation, so restored fragments can find their container.
        val content = FrameLayout(activity).apply { id = R.id.assistant_root_id }
        // A root container factory may wrap content in extra views, but content stays the parent
        // passed to onReady.
        activity.setContentView(rootContainerFactory?.create(activity, content) ?: content)

        // Set only when a saved state exists and it recorded placed content.
        val contentPlaced = savedInstanceState?.getBoolean(STATE_USER_CONTENT_PLACED) == true
        val holder = EntryPointGuard.stateHolder
        // The synchronous path needs both conditions. After a successful interceptPreCreate, a
        // restore with placed content reaches here with InitCompleted.
        if (contentPlaced && holder.initStatus.value == AppInitStateHolder.InitStatus.InitCompleted) {
            // Фрагменты уже восстановлены FragmentManager-ом, содержимое восстанавливается синхронно.
            val interceptor = onReadyInterceptor
            if (interceptor != null) {
                // contentPlaced being true implies savedInstanceState is non-null.
                interceptor.interceptOnRestore(activity, content, savedInstanceState!!, onReady)
            } else {
                onReady(activity, content, savedInstanceState)
            }
            // Returning here skips the waiting coroutine, so content is placed only once.
            return
        }
        // Состояние без размещённого содержимого не передаётся фабрике.
        val state = savedInstanceState.takeIf { contentPlaced }
        // With Main.immediate and UNDISPATCHED, the body runs inside onCreate up to its first
        // suspension. If initialization is already complete, content is placed before onCreate
        // returns. lifecycleScope cancels the wait when the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
            val status = awaitInitialization(activity, content)
            when (status) {
                AppInitStateHolder.InitStatus.InitCompleted -> {
                    val interceptor = onReadyInterceptor
                    if (interceptor != null) {
                        // The lambda adapts the non-suspending onReady to the interceptor's
                        // suspending continuation.
                        interceptor.interceptOnReady(activity, content, state) { a, v, b -> onReady(a, v, b) }
                    } else {
                        onReady(activity, content, state)
                    }
                }
                is AppInitStateHolder.InitStatus.InitFailure -> showInitFailure(activity, content, status)
                // Kept for an exhaustive when; awaitInitialization returns only after a status
                // other than NotInitialized, or a failure built from an error.
                AppInitStateHolder.InitStatus.NotInitialized -> Unit
            }
        }
    }

    /** Сохраняет в [outState] признак размещённого содержимого [contentPlaced]. */
    fun interceptSaveInstanceState(outState: Bundle, contentPlaced: Boolean) {
        // Callers pass whether onReady has already placed content, so a later recreation takes the
        // right path.
        outState.putBoolean(STATE_USER_CONTENT_PLACED, contentPlaced)
    }

    /** Сообщает слушателям о действии пользователя. */
    fun notifyUserInteraction(activity: ComponentActivity) {
        userActivityListeners.forEach { it.onUserInteraction(activity) }
    }

    /** Сообщает слушателям об уходе пользователя из активити. */
    fun notifyUserLeaveHint(activity: ComponentActivity) {
        userActivityListeners.forEach { it.onUserLeaveHint(activity) }
    }

    /**
     * Ждёт терминального состояния инициализации, показывая прогресс в [content]. Пока состояние требует
     * действий пользователя, продолжает ожидание.
     */
    private suspend fun <T> awaitInitialization(activity: T, content: FrameLayout): AppInitStateHolder.InitStatus
        where T : AppCompatActivity, T : EntryPoint {
        // Read once, so the whole wait uses the holder and initializer current at the start.
        // Before initializeApp, these are the not-started holder and null.
        val holder = EntryPointGuard.stateHolder
        val initializer = EntryPointGuard.appInitializer
        if (holder.initStatus.value == AppInitStateHolder.InitStatus.NotInitialized) {
            // Progress is shown immediately only while initialization is still running; with no
            // initializer, nothing is shown.
            initializer?.progressHandler?.handle(activity, content, holder.progressStatus.value)
        }
        while (true) {
            // A failed wait is turned into an InitFailure that carries the error's message, or an
            // empty string if it has none.
            val result = holder.waitTerminalOrBlockingState(activity, diagnosticMonitor).getOrElse { error ->
                return AppInitStateHolder.InitStatus.InitFailure(error.message.orEmpty(), error)
            }
            val (status, progress) = result
            // Any status other than NotInitialized is terminal and ends the loop.
            if (status != AppInitStateHolder.InitStatus.NotInitialized) {
                diagnosticMonitor.reportBlockingWaitFinished(activity, status, progress)
                return status
            }
            // Состояние требует действий пользователя: показываем его и ждём следующего.
            initializer?.progressHandler?.handle(activity, content, progress)
            // Suspends until progressStatus differs from the value just shown, then loops to wait
            // again. If it never changes, the wait lasts until the coroutine is cancelled.
            holder.progressStatus.first { it != progress }
        }
    }

    private fun showInitFailure(
        activity: AppCompatActivity,
        content: FrameLayout,
        failure: AppInitStateHolder.InitStatus.InitFailure
    ) {
        // The failure is logged before the custom action and the screen swap, so it is recorded
        // even if either of them throws.
        Timber.tag(TAG).e(failure.throwable, "Init failure: ${failure.error}")
        initFailureAction(activity, failure.error, failure.throwable)
        // This can run well after onCreate, possibly after state was saved.
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit would throw
        // then.
        activity.supportFragmentManager.beginTransaction()
            .replace(content.id, initFailureFactory.createFragment(failure.error, failure.throwable))
            .commitAllowingStateLoss()
    }
}
