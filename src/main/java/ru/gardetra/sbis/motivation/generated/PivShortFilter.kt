/*
 * Filter passed to PivShortCollectionProvider.get; idList is the only nullable field.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PivShortFilter (
    var listType: PivShortListType,
    var personUuid: UUID,
    var actualType: PivShortActualType,
    var idList: ArrayList<Long>?
)
