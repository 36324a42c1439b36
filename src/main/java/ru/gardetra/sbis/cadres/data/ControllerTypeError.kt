/*
 * Kinds of controller failure that ErrorStatus carries into a result model.
 */
package ru.gardetra.sbis.cadres.data

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
internal enum class ControllerTypeError {
    SERVICE_UNAVAILABLE,
    NETWORK_IS_UNAVAILABLE
}
