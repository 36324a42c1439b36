/*
 * Supplies a fixed log message for a request for values made with no controller.
 */
package ru.gardetra.sbis.add_fields.impl

private object GetValuesWithoutControllerMessage : () -> String {
    override fun invoke() = "getValues without controller"
}
