package ru.gardetra.sbis.achievements.feature.document.ui.view

import androidx.annotation.ColorInt

/** Модель экрана редактирования достижения. */
internal data class Model(
    @ColorInt val statusBarColor: Int,
    val swipeBackAvailable: Boolean,
    val backFactor: Float
)
