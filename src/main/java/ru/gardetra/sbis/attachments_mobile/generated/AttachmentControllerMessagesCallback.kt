package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import java.util.HashMap

/**
 * Subscriber of AttachmentControllerMessagesEvent: name is the event name, params its parameters.
 */
@Keep
abstract class AttachmentControllerMessagesCallback(val name: String = "") {
    @Throws(ru.gardetra.sbis.CXX.SbisException::class)
    abstract fun onEvent(name: String, params: HashMap<String, String>)

    fun name(): String = name
}
