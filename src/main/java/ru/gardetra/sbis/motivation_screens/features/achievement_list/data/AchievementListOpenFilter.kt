package ru.gardetra.sbis.motivation_screens.features.achievement_list.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationActualType
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationFilterRegulationType

/**
 * Параметры фильтра для открытия экрана "Список достижений".
 *
 * @property regulationType тип пэйролловости.
 * @property actualType признак актуальности.
 */
@Parcelize
class AchievementListOpenFilter(
    val regulationType: MotivationFilterRegulationType = MotivationFilterRegulationType.ALL,
    val actualType: MotivationActualType = MotivationActualType.ONLY_ACTUAL,
) : Parcelable
