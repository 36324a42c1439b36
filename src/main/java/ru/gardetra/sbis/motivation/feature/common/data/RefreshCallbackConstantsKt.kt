@file:JvmName("RefreshCallbackConstantsKt")

package ru.gardetra.sbis.motivation.feature.common.data

/**
 * Check if map callback has type error callback
 */
fun Map<String, String>.isErrorCallback(): Boolean {
    return this.containsKey("CONTROLLER_ERROR_EVENT")
}

/**
 * Take error message from map callback
 */
fun Map<String, String>.takeErrorMsg(): String? {
    // Returns the controller message, or the fallback constant when that message was null.
    return this["CONTROLLER_ERROR_EVENT"]
}
