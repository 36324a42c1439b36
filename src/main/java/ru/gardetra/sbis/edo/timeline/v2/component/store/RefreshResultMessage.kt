/*
 * Lazily builds a refresh log line with the sync flag and the result size; the size prints as null
 * when the read returned no data.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.mobile.docflow.generated.TlData

internal class RefreshResultMessage(
    private val withSync: Boolean,
    private val readResult: TlData?,
) : () -> String {

    override fun invoke(): String {
        return "refresh sync=$withSync, resultSize=${readResult?.data?.size}"
    }
}
