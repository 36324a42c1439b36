package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedTasksCountersCallback {
    /**
     * Fixed at construction; empty when the no-argument constructor is used.
     */
    val name: String

    fun name() : String { return name }


    /**
     * Receives the event data as a map of string keys to string values.
     */
    abstract fun onEvent( param: HashMap<String, String> ): Unit

    /**
     * <p> Default constructor, name is empty. </p>
     */
    constructor(  ) {
        this.name = ""
    }

    /**
     * <p> Use to need custom name. </p>
     * <p> name use is method name()</p>
     */
    constructor(   name : String ) {
        this.name = name
    }

}
