package ru.gardetra.sbis.forums.generated

import androidx.annotation.Keep
import java.util.HashMap

/**
 * Событие об обновлении форума.
 * @property name freeform internal name of callback
 */
@Keep
abstract public class OnForumUpdateCallback(val name: String = "") {
    /**
     * Returns the name given at construction, which is an empty string when none was passed.
     */
    public fun name(): String {
        return this.name
    }
    /**
     * Method that is called every time the event is raised
     * @param params event parameters
     */
    public abstract fun onEvent(params: HashMap<String, String>)
}
