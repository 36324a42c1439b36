/*
 * Creates the StepViewModel for the launch coordinator and hands it the fixed step list and a
 * SavedStateHandle. The activity is the saved-state owner, and its launch intent extras are the
 * handle's default values. Any other view model class is rejected.
 */
package ru.gardetra.sbis.launch.coordinator.impl

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

internal class StepVmFactory(
        private val steps: List<AppLaunchStep>,
        activity: AppCompatActivity
) : AbstractSavedStateViewModelFactory(activity, activity.intent.extras) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val vm = when (modelClass) {
            StepViewModel::class.java -> StepViewModel(steps, handle)
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }

        @Suppress("UNCHECKED_CAST")
        return vm as T
    }
}
