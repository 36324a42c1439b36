package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.ArrayList

/** Supplies the list of time zones */
@Keep
interface ItimeZoneProvider {
    /**
     * Implemented on the Kotlin side and passed to TimeZoneProviderRegistrator.register.
     */
    fun get(): ArrayList<TimeZoneData>
}
