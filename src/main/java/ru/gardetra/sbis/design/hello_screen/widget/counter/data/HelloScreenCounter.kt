/*
 * Wraps a raw counter string and decides when it reads as empty.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.data

@JvmInline
internal value class HelloScreenCounter(val value: String) {

    /**
     * Empty for "", "null", or anything parsing to zero such as "0" or "00".
     */
    fun isEmpty() = value.isEmpty() || value.toIntOrNull() == 0 || value == "null"

}
