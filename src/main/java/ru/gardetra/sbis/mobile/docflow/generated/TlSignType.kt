/*
 * Lists the four sign types: none, foreign, mine and both.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep // Not obfuscate
enum class TlSignType {
    NONE,
    FOREIGN,
    MINE,
    BOTH,
}
