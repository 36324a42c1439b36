/*
 * Chains two OnReadyInterceptor instances into one. The launch interceptor runs first, and its
 * ready callback passes the activity, view and bundle to the lock interceptor, which then calls
 * the caller's onReady. Both inner interceptors are built lazily from their providers, and
 * background and foreground events reach launch before lock.
 */
package ru.gardetra.sbis.base.app.ui.main.interceptor

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant

/**
 * SabyOnReadyInterceptor
 *
 * Объединяет два интерцептора: сначала вызывается интерцептор запуска, затем интерцептор блокировки.
 */
class SabyOnReadyInterceptor(
    launchInterceptorProvider: () -> ActivityAssistant.OnReadyInterceptor,
    lockInterceptorProvider: () -> ActivityAssistant.OnReadyInterceptor
) : ActivityAssistant.OnReadyInterceptor {

    /**
     * Each provider runs once, on first access, so neither interceptor is built before an event
     * arrives.
     */
    private val launchInterceptor by lazy(launchInterceptorProvider)

    private val lockInterceptor by lazy(lockInterceptorProvider)

    override suspend fun <T> interceptOnReady(
        activity: T,
        parentView: FrameLayout,
        savedInstanceState: Bundle?,
        onReady: suspend T.(FrameLayout, Bundle?) -> Unit
    ) where T : AppCompatActivity, T : EntryPointGuard.EntryPoint {
        // If the launch interceptor never invokes its callback, the lock interceptor and onReady
        // are both skipped.
        launchInterceptor.interceptOnReady(activity, parentView, savedInstanceState) { readyActivity, view, bundle ->
            lockInterceptor.interceptOnReady(readyActivity, view, bundle, onReady)
        }
    }

    override fun <T> interceptOnRestore(
        activity: T,
        parentView: FrameLayout,
        savedInstanceState: Bundle,
        onReady: T.(FrameLayout, Bundle) -> Unit
    ) where T : AppCompatActivity, T : EntryPointGuard.EntryPoint {
        // Same nesting as interceptOnReady, but it does not suspend and the bundle is non-null.
        launchInterceptor.interceptOnRestore(activity, parentView, savedInstanceState) { restoredActivity, view, bundle ->
            lockInterceptor.interceptOnRestore(restoredActivity, view, savedInstanceState, onReady)
        }
    }

    /**
     * The calls run in sequence, so an exception from the launch interceptor skips the lock
     * interceptor.
     */
    override suspend fun onMoveBackground() {
        launchInterceptor.onMoveBackground()
        lockInterceptor.onMoveBackground()
    }

    override suspend fun onReturnForeground() {
        launchInterceptor.onReturnForeground()
        lockInterceptor.onReturnForeground()
    }
}
