package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Instance of this interface should be registered that it would be notified
 * on change action.
 */
@Keep
abstract class DataFilterRefreshEventCallback(val name: String = "") {


    fun name(): String {
        return name
    }

    /**
     * Called push filter event.
     *
     * @param eventData Pull message filter map description.
     */
    abstract fun onEvent(eventData: HashMap<String, String>)


}
