/*
 * Marks which kind of update, LIST or REFRESH, produced a result model.
 */
package ru.gardetra.sbis.cadres.data

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
internal enum class UpdateType {
    LIST,
    REFRESH
}
