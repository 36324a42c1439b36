/*
 * Hands out tracers and fixed-label timing helpers, plus deprecated entry points kept for
 * authorization code.
 */
package ru.gardetra.sbis.base_app_initializers

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder

private const val DiscouragedExposedMessage =
    """
    Раскрытие внутреннего api, пожалуйста, не используйте,
    существует только для RestoreAsyncInitializer в авторизации.
"""

internal fun EnhancedTracer(): EnhancedTracer = EnhancedTracerImpl()

/**
 * Each call builds a fresh EnhancedTracerImpl and returns its traceLocal, which logs durations
 * only to Timber, never to Crashlytics.
 */
internal fun PerfTracer(): (String, () -> Unit) -> Unit {
    return EnhancedTracerImpl()::traceLocal
}


/**
 * Небольшой класс, который инкапсулирует логику отложенной инициализации контроллера алгоритмов.
 */
@Deprecated("Для авторизации, не использовать!", ReplaceWith(""), DeprecationLevel.ERROR)
fun PostSyncActionInvoker(
    delayedControllerInitialization: Boolean,
    initStatusProvider: () -> AppInitStateHolder.InitStatus,
    doAfterControllerAction: () -> Unit
): (CoroutineScope) -> Unit {
    // Resolves to the imported class constructor, because explicit imports outrank same-package
    // functions, and exposes only its execute as a function.
    return PostSyncActionInvoker(
        delayedControllerInitialization, initStatusProvider, doAfterControllerAction
    )::execute
}

@Deprecated(
    "Не использовать, останется только для авторизации",
    ReplaceWith(""),
    DeprecationLevel.ERROR
)
fun isInternalMemoryNotSufficient(
    context: Context,
    showToast: Boolean = false
): Boolean {
    return NoMemoryOperator.isInternalMemoryNotSufficient(context, showToast)
}

/**
 * Unlike the trace-based helpers below, this returns an open Trace that the caller must finish.
 */
internal fun EnhancedTracer.startInitializerTrace(): Trace = startTrace("Initializer#initialize time")

internal fun EnhancedTracer.traceControllerInit(block: () -> Unit) {
    // Because this goes through trace, the duration is also stored as a Crashlytics key named by
    // this label.
    trace("controller's init time", block)
}

@Deprecated("Для авторизации. $DiscouragedExposedMessage", ReplaceWith(""), DeprecationLevel.ERROR)
internal suspend fun EnhancedTracer.tracePluginSystemAfterInit(block: suspend () -> Unit) {
    traceSuspendable("plugin system's doAfterInit time", block)
}

internal fun EnhancedTracer.tracePluginSystemInit(block: () -> Unit) {
    trace("plugin system's init time", block)
}
