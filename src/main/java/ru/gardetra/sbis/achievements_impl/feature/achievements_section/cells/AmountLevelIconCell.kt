/*
 * List cell that shows only an amount-level icon. Its view type comes from CellType, and its
 * equality rests on the level instance and config alone.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AmountLevel

/**
 * Модель, описывающая эл-т списка с иконкой уровня суммы
 */
internal class AmountLevelIconCell(
    val icon: Drawable,
    val level: AmountLevel,
    override val config: AchievementsCellConfig = AchievementsCellConfig()
) : BaseCell(AmountLevelIconCell::class.java.simpleName) {

    override fun getViewType(): Int {
        return CellType.AmountLevelIconCell.viewType
    }

    /**
     * The icon drawable is not compared: two cells with the same level instance and config are
     * equal even with different drawables.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AmountLevelIconCell -> false
            // Identity check, so only the same AmountLevel instance matches.
            level !== other.level -> false
            config != other.config -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

}
