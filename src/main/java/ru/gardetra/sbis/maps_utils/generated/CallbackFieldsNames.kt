/*
 * Groups constant string keys in a companion object, so callers read callback field names as
 * compile-time constants without creating an instance.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

/**
 * Common class for SDKi callbacks fieldnames.
 */
@Keep
data class CallbackFieldsNames(
        val dummy: Unit? = null
) {
    companion object {
        const val RESULT: String = "result"
        const val HASH_NAME: String = "hash"
        const val GEO_OBJECTS: String = "geo_objects"
    }
}
