/*
 * Wraps one font icon in an immutable value, compared by that icon.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

@Immutable
data class IconElement(
    val sabyFontIcon: SabyFontIcon
)
