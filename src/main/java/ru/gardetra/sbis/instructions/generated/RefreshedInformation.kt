/*
 * Pairs a MethodEnum with a document UUID; both fields have defaults.
 */
package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RefreshedInformation (
      var method: MethodEnum = MethodEnum.OPEN_DOCUMENT,
      var docUuid: UUID = UUID(0L,0L)
)
