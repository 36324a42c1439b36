/*
 * Splits counters into main and additional kinds, parsed from a string.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.data

internal enum class HelloScreenCounterType {

    MAIN,
    ADDITIONAL;

    companion object {

        /**
         * Only the exact string "main" gives MAIN; null, "Main" or any other value gives
         * ADDITIONAL.
         */
        fun of(type: String?): HelloScreenCounterType = when(type) {
            "main" -> MAIN
            else -> ADDITIONAL
        }

    }

}
