/*
 * Base for named handlers: subclasses implement onEvent for string-keyed string maps, and name()
 * returns the constructor's name.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
abstract class OnExceedingPhoneNumberSearchCallback(
    val name: String = ""
) {
    fun name(): String {
        return this.name
    }

    abstract fun onEvent(eventData: HashMap<String, String>)
}
