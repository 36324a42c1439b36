/*
 * Base class for handlers of regulation data-refresh events; subclasses implement onEvent and each
 * instance carries a name fixed at construction, empty by default.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class DataRefreshedIRegulationCallback {
    val name: String

    fun name(): String {
        return name
    }

    /**
     * SbisException is declared so Java callers of onEvent treat it as checked.
     */
    @Throws(SbisException::class)
    abstract fun onEvent(param: RefreshEventPayload)

    /**
     *  @param name Optional callback name
     */
    constructor(name: String) {
        this.name = name
    }

    constructor() {
        name = ""
    }
}
