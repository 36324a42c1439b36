/*
 * Base for refresh handlers: subclasses implement onEvent, which takes a nullable UUID, and keep a
 * name that is empty by default.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.UUID

/**
 * Callback об обновлении
 */
abstract class TypeRefreshedCallback(val name: String = "") {
    abstract fun onEvent(event: UUID?)

    fun name(): String {
        return name
    }

    companion object
}
