/*
 * Lists the kinds of text a CallTextModel can carry.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
enum class CallTextType {
    POSITION, PHONE, PARTICIPANTS, NAME
}
