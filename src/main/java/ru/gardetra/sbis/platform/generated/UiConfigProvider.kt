package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Supplies UI framework config files by application type */
@Keep
interface UiConfigProvider {
    /**
     * Implemented on the Kotlin side and passed to UiConfigLoader.register.
     *
     * @return path to the config file of the type, null if none is registered
     */
    fun get(id: AppTypeEnum): String?
}
