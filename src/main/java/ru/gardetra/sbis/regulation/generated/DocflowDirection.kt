/*
 * Four docflow directions, from NONE to BOTH, kept intact by @Keep.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
enum class DocflowDirection {

    NONE,

    OUTGOING,

    INCOMING,

    BOTH

}
