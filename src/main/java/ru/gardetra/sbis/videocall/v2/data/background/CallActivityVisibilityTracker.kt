/*
 * Tracks whether a CallActivity is on screen and whether its CallFragment is started, and forwards
 * these events to the supplied callbacks. It is registered once through EntryPointGuard as an
 * activity-lifecycle callback and ignores every activity that is not a CallActivity. On create or
 * start, it attaches one shared fragment-lifecycle callback per activity. That attach also replays
 * a start event if a CallFragment is already running. Activity start and stop change isVisible and
 * call onVisible or onHidden only when the session generation is nonzero. A stop during a
 * configuration change or picture-in-picture is ignored, and reset clears the flag without calling
 * onHidden.
 */
package ru.gardetra.sbis.videocall.v2.data.background

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import java.util.Collections
import java.util.WeakHashMap
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.videocall.v2.ui.activity.CallActivity
import ru.gardetra.sbis.videocall.v2.ui.call.CallFragment
import timber.log.Timber

/**
 * Отслеживает видимость [CallActivity] и старт/стоп [CallFragment] внутри неё.
 *
 * - [onActivityStarted] поднимает видимость.
 * - [onActivityStopped] снимает видимость, кроме смены конфигурации и режима PiP.
 * - [reset] обнуляет видимость.
 * - [sessionGeneration] отбрасывает колбэки при неактуальном (нулевом) поколении сессии.
 */
internal class CallActivityVisibilityTracker(
    private val sessionGeneration: () -> Long,
    private val onVisible: () -> Unit,
    private val onHidden: () -> Unit,
    private val onCallFragmentStarted: () -> Unit,
    private val onCallFragmentStopped: () -> Unit,
) : AbstractActivityLifecycleCallbacks() {

    /**
     * Only onActivityStarted sets this to true; onActivityStopped and reset set it to false, so it
     * reflects the last accepted transition.
     */
    var isVisible = false
        private set

    /**
     * It is set before registering, so a later ensureRegistered call returns early instead of
     * adding this tracker again.
     */
    @Volatile
    private var lifecycleRegistered = false

    /**
     * Keys are weak, so an activity leaves the set when onActivityDestroyed removes it or when it
     * is collected; add returning false is what prevents a second registration.
     */
    private val fragmentCallbacksAttached =
        Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())

    /**
     * The same instance is registered on every CallActivity's fragment manager, which lets
     * onActivityDestroyed unregister it by reference.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f is CallFragment) {
                onCallFragmentStarted()
            }
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            if (f !is CallFragment) return
            val activity = f.activity ?: return
            // Unlike the activity-level stop, finishing also suppresses the event here, so a
            // CallFragment stopping while its activity closes is not reported.
            if (activity.isChangingConfigurations || activity.isFinishing || activity.isInPictureInPictureMode) return
            onCallFragmentStopped()
        }
    }

    /**
     * It runs from both onActivityCreated and onActivityStarted; for an activity seen at creation,
     * the start call finds it in the set and does nothing.
     */
    private fun attachFragmentCallbacks(activity: CallActivity) {
        if (!fragmentCallbacksAttached.add(activity)) return
        // The recursive flag makes a CallFragment nested in child fragment managers report too.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        // If the activity is first seen in onActivityStarted, for example after ensureRegistered
        // was called late, fragments already started never fire onFragmentStarted, so this replays
        // it.
        dispatchIfCallFragmentAlreadyStarted(activity.supportFragmentManager)
    }

    /**
     * The walk is depth-first; return ends the scan of the current manager only, and the caller's
     * loop continues with the remaining siblings.
     */
    private fun dispatchIfCallFragmentAlreadyStarted(fm: FragmentManager) {
        for (fragment in fm.fragments) {
            if (fragment is CallFragment &&
                fragment.isAdded &&
                fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                onCallFragmentStarted()
                return
            }
            if (fragment.isAdded) {
                dispatchIfCallFragmentAlreadyStarted(fragment.childFragmentManager)
            }
        }
    }

    /**
     * The check passes only for a nonzero value that is equal on the second read; for example
     * seen=0 gives false and a log line, while seen=5 with current=5 gives true.
     */
    private fun isCurrent(seen: Long): Boolean {
        val current = sessionGeneration()
        if (seen != 0L && seen == current) return true
        Timber.tag("Videocall.Background").d("Drop stale visibility gen=%d current=%d", seen, current)
        return false
    }

    /** Регистрирует колбэки однократно (повторные вызовы — no-op). */
    fun ensureRegistered() {
        if (lifecycleRegistered) return
        lifecycleRegistered = true
        EntryPointGuard.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Подписка на колбэки фрагментов как можно раньше.
        if (activity is CallActivity) attachFragmentCallbacks(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !is CallActivity) return
        // A false result means the activity was never attached or was already removed, so there is
        // nothing to unregister.
        if (!fragmentCallbacksAttached.remove(activity)) return
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is CallActivity) return
        attachFragmentCallbacks(activity)
        // Неактуальное поколение сессии не поднимает видимость.
        if (!isCurrent(sessionGeneration())) return
        isVisible = true
        onVisible()
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity !is CallActivity) return
        // При смене конфигурации или в PiP видимость не снимаем.
        if (activity.isChangingConfigurations || activity.isInPictureInPictureMode) return
        // Неактуальное поколение сессии не снимает видимость.
        if (!isCurrent(sessionGeneration())) return
        isVisible = false
        onHidden()
    }

    /** Обнуляет видимость. */
    fun reset() { isVisible = false }
}
