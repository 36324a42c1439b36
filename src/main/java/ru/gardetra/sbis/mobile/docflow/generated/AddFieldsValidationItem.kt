package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Both id and title are required because there are no defaults.
 */
@Keep
data class AddFieldsValidationItem(
    /**
     * Identifier of the invalid section.
     */
    var id: UUID,
    /**
     * Name of the section.
     */
    var title: String
) {

}
