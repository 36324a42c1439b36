package ru.gardetra.sbis.motivation.feature.common.data

/**
 * Constants enum with name for callback map
 */
enum class RefreshCallbackConstants(val mapValue: String) {
    /**
     * Each mapValue equals its key string. RefreshCallbackConstantsKt reads the error key as a
     * literal, so both must change together.
     */
    CONTROLLER_REFRESH_EVENT("CONTROLLER_REFRESH_EVENT"),
    CONTROLLER_ERROR_EVENT("CONTROLLER_ERROR_EVENT")
}
