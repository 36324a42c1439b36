/*
 * Key and values that tag the maps sent by DataRefreshedAndErrorSubscription callbacks.
 */
package ru.gardetra.sbis.cadres.data

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
internal object RefreshCallbackConstants {
    const val CADRES_TYPE_KEY = "type"
    const val EVENT ="event"
    const val ERROR_EVENT ="error"
}
