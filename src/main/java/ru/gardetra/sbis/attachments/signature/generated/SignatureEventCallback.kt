/*
 * Subclasses implement onEvent, which receives an event name and string parameters; name() returns
 * the constructor's name, empty by default.
 */
package ru.gardetra.sbis.attachments.signature.generated

import androidx.annotation.Keep
import java.util.HashMap

@Keep
abstract class SignatureEventCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(name: String, params: HashMap<String, String>)

}
