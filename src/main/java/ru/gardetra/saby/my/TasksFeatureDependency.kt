/*
 * Assigns the tasks feature supplier it receives to AppPlugin.tasksFeatureProvider without
 * resolving it.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.tasks.feature.TasksFeature

private object TasksFeatureDependency : (FeatureProvider<TasksFeature>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<TasksFeature>) {
        AppPlugin.tasksFeatureProvider = featureProvider
    }
}
