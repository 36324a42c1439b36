/*
 * Builds an onEvent log line from the value of a timeline refreshed event payload.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.mobile.docflow.generated.TlRefreshedEventPayload

internal class OnEventLog(private val params: TlRefreshedEventPayload) : () -> String {
    override operator fun invoke() = "onEvent ${params.value}"
}
