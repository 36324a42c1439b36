/*
 * Chooses which launch steps run for an activity. A plain activity gets the launch sequence: steps
 * before auth, then the optional auth step, then steps after auth. A TypedAppCoordinator gets a
 * list chosen by its type and intent mode. When shouldUseRequiredSteps returns true at call time,
 * the result keeps only steps whose ids belong to requiredSteps, in their original order.
 */
package ru.gardetra.sbis.launch.coordinator.impl

import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchCoordinatorHolder
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.steps.AuthOrLockLaunchStep
import ru.gardetra.sbis.launch.coordinator.impl.activity.TypedAppCoordinator
import ru.gardetra.sbis.launch.coordinator.impl.data.IntentMode
import ru.gardetra.sbis.launch.coordinator.impl.data.LocalCoordinatorType

internal class StepsProvider(
        private val beforeAuthSteps: List<AppLaunchStep>,
        private val authStep: AuthOrLockLaunchStep?,
        private val afterAuthSteps: List<AppLaunchStep>,
        private val onForegroundSteps: List<AppLaunchStep>,
        private val requiredSteps: List<AppLaunchStep>,
        private val shouldUseRequiredSteps: () -> Boolean,
) {

	/**
	 * Both lists are built once on first use. Filtering keeps matching steps from the source list
	 * and never adds a required step that the list lacks.
	 */
	private val requiredIds: List<AppLaunchStep.Id> by lazy { requiredSteps.map { it.id } }
	private val onLaunchSteps: List<AppLaunchStep> by lazy {
		buildList {
			addAll(beforeAuthSteps)
			if (authStep != null) add(authStep)
			addAll(afterAuthSteps)
		}
	}

	/**
	 * shouldUseRequiredSteps is called on every request, not cached, so the same activity type can
	 * get different lists over time.
	 */
	fun <T : AppCompatActivity> get(
            activity: T
    ): List<AppLaunchStep> where T : AppLaunchCoordinatorHolder {
        if (activity is TypedAppCoordinator) {
            return getTypedSteps(
                    mode = activity.intentMode,
                    type = activity.type,
            )
        } else {
            if (shouldUseRequiredSteps()) {
                return onLaunchSteps.filter { it.id in requiredIds }
            }
            return onLaunchSteps
        }
    }

    fun getTypedSteps(
            mode: IntentMode,
            type: LocalCoordinatorType,
    ): List<AppLaunchStep> {
        // Example: ON_FOREGROUND with WITH_EXTRAS and foreground steps [A, B, C], where only B is
        // required, gives [B]. The later required filter leaves [B] unchanged. ON_AUTH gives the
        // full launch sequence, cut down only by the later filter.
        val steps = when (type) {
            LocalCoordinatorType.ON_FOREGROUND -> {
                if (mode == IntentMode.WITH_EXTRAS) {
                    onForegroundSteps.filter { it.id in requiredIds }
                } else {
                    onForegroundSteps
                }
            }

            LocalCoordinatorType.ON_AUTH -> {
                onLaunchSteps
            }
        }

        if (shouldUseRequiredSteps()) {
            return steps.filter { it.id in requiredIds }
        } else {
            return steps
        }
    }
}
