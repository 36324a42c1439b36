package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Instance of this interface should be registered that it would be notified
 * on change action.
 */
@Keep
abstract class DataNetworkErrorEventCallback(val name: String = "") {


    /**
     * Returns the name given at construction, matching the name property.
     */
    fun name(): String {
        return name
    }

    /**
     * Called data error event.
     *
     * @param eventData Error description map.
     */
    abstract fun onEvent(eventData: HashMap<String, String>)


}
