package ru.gardetra.sbis.launch.coordinator.impl

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

private const val TAG = "AppLaunchCoordinator"
private const val TRACE_LAUNCH_COORDINATOR_WORKING = "LaunchCoordinator working"
private const val ONE = 1
private const val MAIN_FRAGMENT_TAG: String = "MAIN_FRAGMENT_TAG"
private const val TRANSITION_NAME: String = "AppLaunchSharedTransition"
private const val TRANSITION_DURATION_MILLIS: Long = 800L

/**
 * Id meaning "no step"; a real step with the id "no_step" could not be told apart from it.
 */
private val NO_STEP_ID = AppLaunchStep.Id("no_step")
