package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Instance of this interface should be registered that it would be notified
 * on change action.
 */
@Keep
abstract class DataCounterRefreshEventCallback(val name: String = "") {


    /**
     * Returns the name passed to the constructor; empty unless the subclass supplied one.
     */
    fun name(): String {
        return name
    }

    /**
     * Called on event.
     *
     * @param eventData Event data map.
     */
    abstract fun onEvent(eventData: HashMap<String, String>)


}
