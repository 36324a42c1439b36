/*
 * Offers three string key constants through its companion; instances hold only a nullable Unit
 * field defaulting to null.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

@Keep
data class CallbackFieldsNames (
    val dummy: Unit? = null
) {
    companion object {
        const val RESULT = "result"
        const val HASH_NAME = "hash"
        const val GEO_OBJECTS = "geo_objects"
    }
}
