/*
 * Abstract listener with a name; subclasses handle each delivered EventModel in onEvent.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
abstract class ModelUpdatedCallback(val name: String = "")     {

    fun name(): String = name

    abstract fun onEvent(event: EventModel)
}
