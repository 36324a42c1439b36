package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig

/**
 * Ячейка-разделитель
 */
data class DividerCell(
    @DimenRes val heightId: Int,
    @ColorRes val colorId: Int,
    val config: AchievementsCellConfig
)
