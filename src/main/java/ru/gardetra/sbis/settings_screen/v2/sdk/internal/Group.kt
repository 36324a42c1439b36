/*
 * Bundles a list of elements with an optional title and a divider flag.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.compose.runtime.Immutable

@Immutable
internal data class Group<T>(
    val elements: List<T>,
    val title: String? = null,
    val hasDividers: Boolean = true,
)
