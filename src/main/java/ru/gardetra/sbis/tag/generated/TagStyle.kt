/*
 * Twelve tag style constants carrying no explicit values, so only their name or ordinal
 * distinguishes them.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep

@Keep
enum class TagStyle {
    BG_DEFAULT,
    BG_DMBLUE,
    BG_GREEN,
    BG_STBLUE,
    BG_STVIOLET,
    BG_VIPINK,
    BG_VIORANGE,
    BG_VPLGREEN,
    BG_VPYELLOW,
    BG_VPVIOLET,
    BG_VPPINK,
    BG_VSYELLOW
}
