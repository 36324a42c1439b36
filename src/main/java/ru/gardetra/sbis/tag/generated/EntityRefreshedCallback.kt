/*
 * Base for callbacks that receive the UUIDs of refreshed entities, with an optional name.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Type-specific Callback
 */
@Keep
abstract class EntityRefreshedCallback(
    val name: String = ""
) {
    fun name(): String {
        return name
    }

    abstract fun onEvent(entityIds: ArrayList<UUID>)
}
