/*
 * Supplies a fixed log message for a discard of changes made with no controller.
 */
package ru.gardetra.sbis.add_fields.impl

private object DiscardChangesWithoutControllerMessage : () -> String {
    override fun invoke() = "discardChanges without controller"
}
