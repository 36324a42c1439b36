/*
 * Sealed action type with one data-free object, UpdateListItems.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

sealed class MilestonesAction {
    object UpdateListItems : MilestonesAction()
}
