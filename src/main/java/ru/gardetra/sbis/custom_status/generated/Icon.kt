/*
 * Distinguishes the two kinds of status icon: an emoji or an icon.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

@Keep
enum class Icon {

    EMOJI,

    ICON
}
