/*
 * Lazy log message stating the scroll target field was not found.
 */
package ru.gardetra.sbis.add_fields.impl

import java.util.UUID

private fun scrollToFieldItemNotFoundLog(fieldId: UUID): () -> String {
    return {
        "onScrollToFieldEvent item not found fieldId=$fieldId"
    }
}
