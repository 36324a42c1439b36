package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import androidx.annotation.AttrRes

/**
 * Mодель отображения списка значков.
 */
data class BadgeVM(
    val url: String,
    @AttrRes val badgeSize: Int,
    val count: String,
    val countVisible: Boolean,
)
