package ru.gardetra.sbis.employee_common.common_sections.violation.store

import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * Publishes exactly one label per tap on the violation block: an open request when connected,
 * otherwise a no-connection notice.
 */
object HandleClickOnBlockIntent {
    fun handle(networkUtils: NetworkUtils, publish: (Label) -> Unit) {
        val label = if (networkUtils.isConnected()) {
            Label.OpenViolation
        } else {
            Label.ShowNoConnectionNotification
        }

        publish(label)
    }
}
