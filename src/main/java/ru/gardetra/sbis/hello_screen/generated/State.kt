package ru.gardetra.sbis.hello_screen.generated

import androidx.annotation.Keep

/**
 * State — This enumeration identify the hello screen state.
 * <br />
 */
@Keep
enum class State {
    /**
     * State none.
     * <br />
     */
    NONE,

    /**
     * State disable.
     * <br />
     */
    DISABLE,

    /**
     * State enable.
     * <br />
     */
    ENABLE
}
