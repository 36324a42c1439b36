/*
 * Builds a lazy log message for a controller change, and the controller is formatted only when the
 * message is invoked.
 */
package ru.gardetra.sbis.add_fields.impl

import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent

private class ControllerChangedMessage(private val controller: AdditionalFieldsComponent?) : () -> String {
    override fun invoke() = "items controllerChanged controller=$controller"
}
