package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep

/**
 * Callback of [AreaSyncStatusChangedEvent].
 * @param name - provide the name of callback
 */
@Keep
public abstract class AreaSyncStatusChangedCallback(val name: String = "") {

    /**
     * Returns the value passed to the constructor, the same as the name property.
     */
    fun name(): String = name

    /** Event triggers callback with the new status of the area. */
    public abstract fun onEvent(status: AreaStatus)
}
