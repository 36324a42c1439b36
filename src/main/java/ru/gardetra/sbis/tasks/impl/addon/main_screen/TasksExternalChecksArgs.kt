/*
 * Carries the input for the tasks addons' external checks: either nothing, or an isPhysic flag.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

sealed class TasksExternalChecksArgs {
    object Empty : TasksExternalChecksArgs()
    data class NonEmpty(val isPhysic: Boolean) : TasksExternalChecksArgs()
}
