/*
 * Builds a lazy log message for a data-refreshed event, and the payload is formatted only on
 * invocation.
 */
package ru.gardetra.sbis.add_fields.impl

import ru.gardetra.sbis.add_fields.generated.ComponentRefreshedPayload

private class DataRefreshedMessage(private val payload: ComponentRefreshedPayload) : () -> String {
    override fun invoke() = "onDataRefreshedEvent $payload"
}
