/*
 * Enumerates four backdrop outcomes: NONE alongside UNKOWN, TIMEOUT and NOT_CONNECTED.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class BackdropError {
    NONE,
    UNKOWN,
    TIMEOUT,
    NOT_CONNECTED;
}
