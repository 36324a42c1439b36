/*
 * Subscriber base passed to OnCounterUpdateEvent; the no-argument constructor leaves the name
 * empty, and onEvent receives string key-value parameters.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

import java.util.HashMap

@Keep
abstract class OnCounterUpdateCallback {

    val name: String

    constructor() {
        this.name = ""
    }

    constructor(name: String) {
        this.name = name
    }

    fun name(): String {
        return name
    }

    abstract fun onEvent(params: HashMap<String, String>)
}
