/*
 * Base class for a no-argument event handler, where subclasses implement onEvent and name()
 * returns the read-only name.
 */
package ru.gardetra.sbis.comments.generated

abstract class DataRefreshedCallback {

    val name: String

    constructor()
    {
        this.name = ""
    }

    constructor(name: String)
    {
        this.name = name
    }

    fun name(): String {
        return name
    }

    abstract fun onEvent()

    companion object {
    }
}
