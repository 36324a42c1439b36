/*
 * @Keep stops shrinkers from renaming or removing these four constants.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
enum class IncomingMessageRestriction {
    ALL,
    MY_CIRCLE,
    WHITE_LIST,
    NOBODY
}
