package ru.gardetra.sbis.motivation_decl.features.pivselector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType

/**
 * Результат пикера "Тип достижения"
 *
 * @property pivTypeId Id выбранного типа достижения.
 * @property achievementsType поощрение или взыскание.
 */
@Parcelize
data class PivTypeSelectorResult(
    val pivTypeId: Long,
    val achievementsType: AchievementsType,
) : Parcelable
