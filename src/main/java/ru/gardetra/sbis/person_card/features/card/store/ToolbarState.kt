/*
 * Parcelable toolbar data; the defaults mean a stub photo, an empty photo URL and a light theme.
 */
package ru.gardetra.sbis.person_card.features.card.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only onBackPressedEventCounter is a var, so it can change without making a copy.
 */
@Parcelize
data class ToolbarState(
    val credentials: String = "",
    val dominantColor: String? = null,
    val isStubPhoto: Boolean = true,
    val photoUrl: String = "",
    val currentWorkPosition: String = "",
    val isDarkTheme: Boolean = false,
    var onBackPressedEventCounter: Int = 0
) : Parcelable
