/*
 * Base for next-phase refresh handlers; onEvent takes no payload, and the constructor's optional
 * name is stored.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
public abstract class DataRefreshedPassageNextPhaseCallback(name: String = "") {
    val name: String
    fun name(): String { return name }

    init {
        this.name = name
    }

    abstract fun onEvent()
}
