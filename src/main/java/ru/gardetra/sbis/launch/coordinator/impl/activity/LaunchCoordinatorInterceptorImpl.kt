/*
 * Hooks into activity startup so that, for activities not excluded, it checks for launch
 * coordinator steps on return to foreground and, when enabled, after a finished login. If any step
 * needs showing, it starts TypedCoordinatorActivity. Both intercept methods call process, which
 * registers a new-intent listener, a foreground observer and an optional login observer, all tied
 * to the activity's lifecycle. An intent that arrives while in background is saved in the
 * activity's savedStateHandle and used once by the next processSteps run. The shared state is the
 * isBackground flag and a replay-one flow that onReturnForeground signals.
 */
package ru.gardetra.sbis.launch.coordinator.impl.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchCoordinatorHolder
import ru.gardetra.sbis.launch.coordinator.decl.CoordinatorCompletionChecker
import ru.gardetra.sbis.launch.coordinator.decl.LaunchCoordinatorIgnored
import ru.gardetra.sbis.launch.coordinator.impl.StepViewModel
import ru.gardetra.sbis.launch.coordinator.impl.StepsProvider
import ru.gardetra.sbis.launch.coordinator.impl.contract.LaunchCoordinatorInterceptor
import ru.gardetra.sbis.launch.coordinator.impl.data.IntentMode
import ru.gardetra.sbis.launch.coordinator.impl.data.LocalCoordinatorType
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Implementation of interceptor for launch coordinator.
 *
 * @property stepsProvider The provider that is responsible for getting steps.
 * @property loginFeature The interface for login events.
 * @property isAfterAuthCoordinatorEnabled The flag is true while after-auth coordinator should be shown.
 */
internal class LaunchCoordinatorInterceptorImpl(
    private val stepsProvider: StepsProvider,
    private val loginFeature: LoginInterface,
    private val isAfterAuthCoordinatorEnabled: () -> Boolean,
) : LaunchCoordinatorInterceptor, CoordinatorCompletionChecker {

    /**
     * Set by onMoveBackground and onReturnForeground, and read by the new-intent listener, so only
     * intents that arrive while in background are recorded.
     */
    private var isBackground = false
    /**
     * Replay of one means a collector that starts after the emit still gets the last foreground
     * signal, until processSteps clears the cache.
     */
    private val onForegroundReturn = MutableSharedFlow<Unit>(replay = REPLAY_ONE)

    private fun <T> observeForeground(activity: T) where T : AppCompatActivity, T : EntryPointGuard.EntryPoint {
        // Collection runs only while RESUMED and restarts on each resume; without the reset in
        // processSteps, every resume would replay the old signal.
        onForegroundReturn
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.RESUMED)
            .onEach { processSteps(activity = activity, type = LocalCoordinatorType.ON_FOREGROUND) }
            .launchIn(activity.lifecycleScope)
    }

    private fun observeLoginEvents(activity: AppCompatActivity) {
        // The subscription is cancelled below RESUMED and renewed on each resume, so the onStart
        // log line appears for every resubscription, and only LOGIN events whose auth UI has
        // finished go on.
        loginFeature.eventsObservable
            .asFlow()
            .onStart { Timber.tag(TAG).i("sub to LOGIN events ${activity.javaClass.name}") }
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.RESUMED)
            .filter { it.eventType == AuthEvent.EventType.LOGIN && it.isAuthUiFinished }
            .onEach { processSteps(activity = activity, type = LocalCoordinatorType.ON_AUTH) }
            .launchIn(activity.lifecycleScope)
    }

    private fun <T> process(activity: T) where T : AppCompatActivity, T : EntryPointGuard.EntryPoint {
        setupIntentListener(activity)
        observeForeground(activity)
        // The flag is read once per activity here, so a later change only affects activities set
        // up after it.
        if (isAfterAuthCoordinatorEnabled()) {
            observeLoginEvents(activity)
        }
    }

    private fun processSteps(activity: AppCompatActivity, type: LocalCoordinatorType) {
        Timber.tag(TAG).i("process steps on ${activity.javaClass.name} with $type")
        // The cache is cleared before the guard, so a signal is used up even when this run is
        // skipped.
        onForegroundReturn.resetReplayCache()
        // A holder whose StepViewModel still has unfinished steps is skipped, so a second
        // coordinator is not started over it.
        if (activity is AppLaunchCoordinatorHolder && !isCoordinatorCompleted(activity)) {
            Timber.tag(TAG).i("skipping processSteps due active coordinator on ${activity.javaClass.name}")
            return
        }
        activity.lifecycleScope.launch {
            // The mode is read and then removed, so a saved intent mode applies to one run only;
            // with nothing saved, DEFAULT is used.
            val mode = activity.savedStateHandle.get<IntentMode>(NEW_INTENT_KEY) ?: IntentMode.DEFAULT
            activity.savedStateHandle.remove<IntentMode>(NEW_INTENT_KEY)
            // Steps are checked off the main thread; any stops at the first step that needs
            // showing, so later steps are neither checked nor logged.
            val steps = withContext(Dispatchers.Default) {
                // get steps for screen
                val steps = stepsProvider.getTypedSteps(mode, type)
                Timber.tag(TAG).i("got typed $type steps ${steps.map { it.id }} for $mode")

                // check should be showed
                steps.any {
                    val isNeedToShow = it.isNeedToShow()
                    Timber.tag(TAG).i("step ${it.id} isNeedToShow = $isNeedToShow")
                    isNeedToShow
                }
            }

            // show if needed
            if (steps) {
                Timber.tag(TAG).i("show typed steps")
                val intent = TypedCoordinatorActivity.newInstance(activity, mode, type)
                activity.startActivity(intent)
            }
        }
    }

    private fun setupIntentListener(activity: AppCompatActivity) {
        val listener = Consumer<Intent> { intent ->
            if (isBackground) {
                activity.savedStateHandle[NEW_INTENT_KEY] = IntentMode.fromIntent(intent)
            }
        }
        activity.addOnNewIntentListener(listener)
        // The listener is removed on destroy, so the activity is not kept by its own listener
        // list.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.removeOnNewIntentListener(listener)
            }
        })
    }

    override suspend fun <T> interceptOnReady(
        activity: T,
        parentView: FrameLayout,
        savedInstanceState: Bundle?,
        onReady: suspend (T, FrameLayout, Bundle?) -> Unit,
    ) where T : AppCompatActivity, T : EntryPointGuard.EntryPoint {
        // The coordinator activity itself and activities marked LaunchCoordinatorIgnored get no
        // observers, but onReady still runs.
        val isIgnore = activity is TypedCoordinatorActivity || activity is LaunchCoordinatorIgnored
        if (!isIgnore) {
            process(activity)
        }
        onReady(activity, parentView, savedInstanceState)
    }

    /**
     * Same flow as interceptOnReady for the restore path, without suspension.
     */
    override fun <T> interceptOnRestore(
        activity: T,
        parentView: FrameLayout,
        savedInstanceState: Bundle,
        onReady: (T, FrameLayout, Bundle) -> Unit,
    ) where T : AppCompatActivity, T : EntryPointGuard.EntryPoint {
        val isIgnore = activity is TypedCoordinatorActivity || activity is LaunchCoordinatorIgnored
        if (!isIgnore) {
            process(activity)
        }
        onReady(activity, parentView, savedInstanceState)
    }

    override fun <T> isCoordinatorCompleted(activity: T): Boolean  where T : AppCompatActivity, T : AppLaunchCoordinatorHolder {
        // If the view model cannot be got, runCatching yields null and the coordinator counts as
        // completed, so steps may run.
        val vm = runCatching { ViewModelProvider(activity).get(StepViewModel::class) }.getOrNull()
        return vm?.isAllStepsCompleted ?: true
    }

    override suspend fun onMoveBackground() {
        isBackground = true
    }

    override suspend fun onReturnForeground() {
        isBackground = false
        onForegroundReturn.emit(Unit)
    }

    companion object {
        private const val TAG = "CoordinatorInterceptor"
        private const val NEW_INTENT_KEY = "NEW_INTENT_KEY"
        private const val REPLAY_ONE = 1
    }
}
