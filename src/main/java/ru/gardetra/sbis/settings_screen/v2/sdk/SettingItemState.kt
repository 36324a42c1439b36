/*
 * Immutable display state for an item row: enabled by default, no arrow, and every nullable field
 * null.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk

import androidx.compose.runtime.Immutable

@Immutable
data class SettingItemState(
    val icon: IconElement? = null,
    val title: String = "",
    val summary: String? = null,
    val extra: String? = null,
    val counter: Int? = null,
    val rightIcon: IconElement? = null,
    val showArrow: Boolean = false,
    val enabled: Boolean = true,
)
