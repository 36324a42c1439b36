/*
 * Lists three constants, NONE, VSH and FACT, kept by @Keep.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class VshOrFactInfoDto {
    NONE,
    VSH,
    FACT
}
