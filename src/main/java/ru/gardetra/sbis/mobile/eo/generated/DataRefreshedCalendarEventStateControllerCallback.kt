/*
 * Open callback whose onEvent takes a string map and, by default, ignores it.
 */
package ru.gardetra.sbis.mobile.eo.generated

import java.util.HashMap

public open class DataRefreshedCalendarEventStateControllerCallback() {
    open fun onEvent(params: HashMap<String, String>) {
    }

}
