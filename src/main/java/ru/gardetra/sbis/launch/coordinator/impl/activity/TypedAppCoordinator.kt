/*
 * Contract for a launch coordinator holder that also exposes the IntentMode and
 * LocalCoordinatorType it runs with.
 */
package ru.gardetra.sbis.launch.coordinator.impl.activity

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchCoordinatorHolder
import ru.gardetra.sbis.launch.coordinator.impl.data.IntentMode
import ru.gardetra.sbis.launch.coordinator.impl.data.LocalCoordinatorType

/** Coordinator which support [LocalCoordinatorType]. */
interface TypedAppCoordinator : AppLaunchCoordinatorHolder {

    val intentMode: IntentMode
    val type: LocalCoordinatorType
}
