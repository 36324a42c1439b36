/*
 * Walks an ordered list of launch steps, showing each one whose isNeedToShow returns true and
 * emitting FLOW_COMPLETED once nextStep finds no further step to show. The current step id and the
 * completion flags live in the SavedStateHandle, so a recreated model resumes on the saved step
 * instead of starting over. The UI reports finished steps through onStepComplete, which advances
 * under a mutex. The first AuthOrLockLaunchStep's restart flow, or restartOnError, resets this
 * state and starts again from the first step. One-shot events go through a replaying shared flow
 * that the consumer clears with onEvent.
 */
package ru.gardetra.sbis.launch.coordinator.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.AuthOrLockLaunchStep
import ru.gardetra.sbis.launch.coordinator.impl.data.CoordinatorEvent
import ru.gardetra.sbis.launch.coordinator.impl.data.IntentMode
import ru.gardetra.sbis.launch.coordinator.impl.utils.savedLiveData
import ru.gardetra.sbis.launch.coordinator.impl.utils.savedState

import timber.log.Timber

internal class StepViewModel(
    val steps: List<AppLaunchStep>,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read by nextStep when it starts; WITH_EXTRAS ends the flow before any step placed after the
     * auth step.
     */
    var intentMode = IntentMode.DEFAULT
    var isAllStepsCompleted by handle.savedState(false)
        private set
    /**
     * Saved so the underlay is requested only once, even across recreation.
     */
    private var isUnderlayed by handle.savedState(false)

    private val stepMutex = Mutex()
    /**
     * replay = 1 lets a late collector still receive the last event until onEvent clears it.
     */
    private val _event = MutableSharedFlow<CoordinatorEvent>(replay = 1)
    val events = _event.asSharedFlow()
    val currentStepId by handle.savedLiveData(AppLaunchStep.Id(NO_STEP_ID))
    /**
     * Restores the saved step; null when the saved id matches no step in the list.
     */
    private val _currentStep = MutableLiveData(steps.find { it.id == currentStepId.value })
    val step: LiveData<AppLaunchStep?> = _currentStep

    private var coordinatorJob: Job? = null
    private var lastProcessedStepId: AppLaunchStep.Id? = null

    init {
        Timber.tag("AppLaunchCoordinator").i(
            "Available steps: ${steps.map { step -> step.id }}"
        )
        // Only a start with no saved step picks the first step; a restored id keeps its restored
        // step.
        if (currentStepId.value == AppLaunchStep.Id(NO_STEP_ID)) {
            viewModelScope.launch { nextOrComplete() }
        }
        watchAuthStateIfStepProvided()
    }

    /**
     * For steps [A, Auth, B], B has index 2 > 1, so true; without an auth step authIndex is -1 and
     * the result is always false.
     */
    private fun isStepAfterAuth(step: AppLaunchStep): Boolean {
        val stepIndex = steps.indexOf(step)
        val authIndex = steps.indexOfFirst { it is AuthOrLockLaunchStep }
        return authIndex >= 0 && stepIndex > authIndex
    }

    private suspend fun nextOrComplete() {
        if (!nextStep()) {
            isAllStepsCompleted = true
            _event.emit(CoordinatorEvent.FLOW_COMPLETED)
        }
    }

    private suspend fun nextStep(): Boolean {
        // This is -1 when the current id matches no step, so the scan begins at index 0.
        val startIndex = steps.indexOfFirst { it.id == currentStepId.value }
        val intentModeForNextStep = intentMode

        steps.forEachIndexed { index, step ->
            if (index <= startIndex) return@forEachIndexed
            if (intentModeForNextStep == IntentMode.WITH_EXTRAS && isStepAfterAuth(step)) {
                Timber.tag("AppLaunchCoordinator").i("step ${step.id} is last step due mode = $intentModeForNextStep.")
                return false
            }

            val isNeedToShow = step.isNeedToShow()
            Timber.tag("AppLaunchCoordinator").i("step ${step.id} isNeedToShow = $isNeedToShow with mode = $intentModeForNextStep")

            // Stops a cancelled run, e.g. one cut off by a restart, before it overwrites the reset
            // step.
            coroutineContext.ensureActive()
            if (isNeedToShow) {
                currentStepId.value = step.id
                _currentStep.value = step
                return true
            }
        }
        return false
    }

    private suspend fun restartCoordinator() {
        Timber.tag("AppLaunchCoordinator").i("restart coordinator")
        // Cancelling stops an in-flight advance so it cannot publish a step from the old run.
        coordinatorJob?.cancel()
        coordinatorJob = null
        isUnderlayed = false
        intentMode = IntentMode.DEFAULT
        isAllStepsCompleted = false
        _event.emit(CoordinatorEvent.RESTART_DUE_LOGOUT)
        currentStepId.value = AppLaunchStep.Id(NO_STEP_ID)
        _currentStep.value = null
        // Cleared so the first step of the new run can be completed again.
        lastProcessedStepId = null
        viewModelScope.launch {
            nextOrComplete()
        }
    }

    private fun watchAuthStateIfStepProvided() {
        val restartCoordinatorFlow = steps.filterIsInstance<AuthOrLockLaunchStep>()
            .firstOrNull()
            ?.restartCoordinatorFlow
            ?: return
        restartCoordinatorFlow
            .onStart { Timber.tag("AppLaunchCoordinator").i("subscribed to auth events") }
            .onEach { restartCoordinator() }
            .launchIn(viewModelScope)
    }

    /**
     * Returns true only for the first call made for a step after auth; later calls return false
     * until a restart clears the flag.
     */
    fun isUnderlayNeeded(step: AppLaunchStep): Boolean {
        if (isUnderlayed) return false

        val isStepAfterAuth = isStepAfterAuth(step)
        isUnderlayed = isStepAfterAuth
        return isStepAfterAuth
    }

    fun onEvent() {
        _event.resetReplayCache()
    }

    fun onStepComplete(step: AppLaunchStep) {
        // Fast path drops repeat reports and calls made while an advance is running; the id check
        // is repeated under the mutex.
        if (lastProcessedStepId == step.id || coordinatorJob?.isActive == true) {
            Timber.tag("AppLaunchCoordinator").i("step ${step.id} already processed, return")
            return
        }
        coordinatorJob = viewModelScope.launch {
            stepMutex.withLock {
                if (lastProcessedStepId == step.id) {
                    Timber.tag("AppLaunchCoordinator").i("step ${step.id} already processed, return")
                } else {
                    lastProcessedStepId = step.id
                    Timber.tag("AppLaunchCoordinator").i("step ${step.id} completed")
                    nextOrComplete()
                }
            }
        }
    }

    /**
     * Same reset as a logout restart, launched on the model's scope.
     */
    fun restartOnError() = viewModelScope.launch { restartCoordinator() }

    private companion object {
        const val NEXT = 1
    }
}
