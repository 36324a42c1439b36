/*
 * Waits on an AppInitStateHolder until initialization leaves NotInitialized, or, in one variant,
 * until the progress status needs user interaction, and returns the outcome as a Result. The two
 * internal functions return at once if the state is already settled. Otherwise each logs, opens an
 * async trace section under a random cookie and delegates to a private waiter, which runs onStart
 * before waiting and onComplete once the wait ends. Cancellation is rethrown. Other exceptions
 * become Result.failure and are reported to the DiagnosticMonitor. The blocking-state waiter also
 * runs a one-second heartbeat coroutine that is stopped before onComplete.
 */
package ru.gardetra.sbis.entrypoint_guard.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

import androidx.tracing.Trace

import java.util.concurrent.CancellationException

import kotlin.random.Random

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder

import timber.log.Timber

/**
 * Интервал отправки heartbeat событий во время ожидания.
 */
private const val HEART_BIT_STATE_WAITING_MILLIS = 1000L

/**
 * Вспомогательная утилита для ожидания перехода в терминальное состояние инициализации или состояние, которое требует интеракта с пользователем.
 *
 * @param target объект, для которого выполнено ожидание (для публикации heartbeat событий)
 * @param diagnosticMonitor монитор диагностики
 *
 * @return результат ожидания
 *
 * @param T - type of progress status
 */
@SuppressLint("UnclosedTrace")
internal suspend fun <T, E : EntryPointGuard.EntryPoint> AppInitStateHolder<T>.waitTerminalOrBlockingState(
    target: E,
    diagnosticMonitor: DiagnosticMonitor,
): Result<InitStateResult<T>> {
    val curState = initStatus.value
    if (curState != AppInitStateHolder.InitStatus.NotInitialized) {
        // Fast path: nothing is traced or logged, and the current progress is paired with the
        // settled status.
        return Result.success(curState to progressStatus.value)
    }

    // The same cookie must reach both beginAsyncSection and endAsyncSection so the trace can match
    // the two ends of this wait.
    val cookie: Int = Random.nextInt()

    return waitTerminalOrBlockingState(
        onStart = {
            Timber.i("waitTerminalOrBlockingResult start")
            Trace.beginAsyncSection("waitTerminalOrBlockingResult", cookie)
        },
        onComplete = {
            Trace.endAsyncSection("waitTerminalOrBlockingResult", cookie)
            Timber.i("waitTerminalOrBlockingResult end")
        },
        onPing = { status, progress ->
            diagnosticMonitor.reportBlockingWaitHeartBeat(target, status, progress)
        }
    ).onFailure { error ->
        diagnosticMonitor.reportException(error)
        // Only Exception failures arrive here, because cancellation is rethrown inside the waiter
        // rather than wrapped.
        Timber.e(error)
    }
}

/**
 * Вспомогательная утилита для ожидания перехода в терминальное состояние инициализации.
 *
 * @param diagnosticMonitor монитор диагностики
 *
 * @return результат ожидания
 *
 * @param T - type of progress status
 */
@SuppressLint("UnclosedTrace")
internal suspend fun <T> AppInitStateHolder<T>.waitTerminalState(
    diagnosticMonitor: DiagnosticMonitor,
): Result<AppInitStateHolder.InitStatus> {
    val currentState = initStatus.value
    if (currentState != AppInitStateHolder.InitStatus.NotInitialized) {
        return Result.success(currentState)
    }

    // A new cookie is drawn on every call, so separate waits are traced as separate sections.
    val cookie: Int = Random.nextInt()

    return waitTerminalInitState(
        onStart = {
            Timber.i("waitTerminalState start")
            Trace.beginAsyncSection("waitTerminalState", cookie)
        },
        onComplete = {
            Trace.endAsyncSection("waitTerminalState", cookie)
            Timber.i("waitTerminalState end")
        }
    ).onFailure { error ->
        diagnosticMonitor.reportException(error)
        Timber.e(error)
    }
}

/**
 * Ожидание терминального состояния инициализации.
 *
 * @return результат ожидания
 *
 * @param T - type of progress status
 */
private suspend fun <T> AppInitStateHolder<T>.waitTerminalInitState(
    onStart: () -> Unit,
    onComplete: () -> Unit,
): Result<AppInitStateHolder.InitStatus> {
    return try {
        onStart()
        coroutineScope {
            val currentState = initStatus.value
            // The status is checked again because it may have changed since the caller's check.
            when (currentState) {
                AppInitStateHolder.InitStatus.InitCompleted,
                is AppInitStateHolder.InitStatus.InitFailure -> Result.success(currentState)

                AppInitStateHolder.InitStatus.NotInitialized -> {
                    val state = withContext(Dispatchers.Default) {
                        // Suspends until the flow emits any status other than NotInitialized,
                        // whether that is completion or failure.
                        initStatus.first { status -> status != AppInitStateHolder.InitStatus.NotInitialized }
                    }

                    Result.success(state)
                }
            }
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown before the generic catch so it is not turned into a failed
        // Result.
        throw error
    } catch (error: Exception) {
        Result.failure(error)
    } finally {
        // Runs on success, failure and cancellation, so the trace section opened in onStart is
        // always closed.
        onComplete()
    }
}

/**
 * Ожидание терминального состояния или блокирующего состояния с периодическим вызовом [onPing].
 *
 * @return результат ожидания
 *
 * @param T - type of progress status
 */
private suspend fun <T> AppInitStateHolder<T>.waitTerminalOrBlockingState(
    onStart: () -> Unit,
    onComplete: () -> Unit,
    onPing: (AppInitStateHolder.InitStatus, T) -> Unit,
): Result<InitStateResult<T>> {
    val currentState = initStatus.value
    when (currentState) {
        AppInitStateHolder.InitStatus.InitCompleted,
        is AppInitStateHolder.InitStatus.InitFailure -> return Result.success(currentState to progressStatus.value)

        AppInitStateHolder.InitStatus.NotInitialized -> Unit
    }

    onStart()
    return supervisorScope {
        val handler = Handler(Looper.getMainLooper())
        // UNDISPATCHED runs the first loop pass in the caller's thread before the wait begins, so
        // the first ping happens at once. After the first delay it resumes on IO.
        val pinger = launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            while (isActive) {
                handler.sendEmptyMessage(Int.MAX_VALUE)
                onPing(initStatus.value, progressStatus.value)
                // Pings fire at 0, 1000, 2000 and 3000 ms, so a wait of 3.5 s produces four
                // heartbeats.
                delay(HEART_BIT_STATE_WAITING_MILLIS)
            }
        }
        try {
            val res = withContext(Dispatchers.Default) {
                // combine emits a new pair whenever either flow changes, and distinctUntilChanged
                // drops pairs equal to the previous one.
                val pairs = initStatus.combine(progressStatus) { initStatus, progressStatus ->
                    initStatus to progressStatus
                }
                pairs
                    .distinctUntilChanged()
                    .first { (state, progress) ->
                        val isTerminalState = state != AppInitStateHolder.InitStatus.NotInitialized

                        // A pair stops the wait if init has left NotInitialized or if the progress
                        // value alone requires user interaction while init is still
                        // NotInitialized.
                        isTerminalState || isProgressStatusRequireUserInteraction(progressStatus = progress)
                    }
            }
            Result.success(res)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        } finally {
            // NonCancellable lets cancelAndJoin finish even when this coroutine is itself
            // cancelled, so no ping can run after onComplete.
            withContext(NonCancellable) { pinger.cancelAndJoin() }
            // Drops every heartbeat message still queued on the main looper by this handler.
            handler.removeCallbacksAndMessages(null)
            onComplete()
        }
    }
}

/**
 * Результат ожидания: статус инициализации и статус прогресса.
 */
typealias InitStateResult<T> = Pair<AppInitStateHolder.InitStatus, T>
