package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.HashMap

/**
 * name() returns the value given at construction unchanged; nothing here makes it unique.
 */
@Keep
abstract class DataRefreshedSignatureAuthorityApiCallback(
    val name: String = ""
) {


    /**
     * Event callback.
     * @param param Params.
     */
    abstract fun onEvent(param: HashMap<String, String>): Unit

    /**
     * EventCallback wrapper class name (may be used as identifier).
     */
    public fun name(): String {
        return name
    }
}
