/*
 * Returns a lambda so the field id and reason are formatted only when the lambda runs.
 */
package ru.gardetra.sbis.add_fields.impl

import java.util.UUID
import ru.gardetra.sbis.add_fields.generated.ScrollEventReason

private fun scrollToFieldEventLog(fieldId: UUID, reason: ScrollEventReason): () -> String {
    return {
        "onScrollToFieldEvent fieldId=$fieldId reason=$reason"
    }
}
