/*
 * Filter for openDocument and openDocumentRefresh, holding one required document UUID.
 */
package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class OpenDocumentFilter (
      var documentUuid: UUID
)
