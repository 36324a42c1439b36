/*
 * Holds one stateless helper whose call returns a constant string and has no side effects.
 */
package ru.gardetra.sbis.my_profile.features.host

object DebugErrorHandler {

    fun throwUserNameErrorInDebug(): String {
        return ""
    }
}
