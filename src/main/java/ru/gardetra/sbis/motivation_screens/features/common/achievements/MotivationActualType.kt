/*
 * Relevance filter choices for achievements. Each pairs the controller's actual-type value with a
 * string resource used as its title.
 */
package ru.gardetra.sbis.motivation_screens.features.common.achievements

import androidx.annotation.StringRes
import ru.gardetra.sbis.motivation.generated.PivShortActualType
import ru.gardetra.sbis.motivation_screens.R

/**
 * Тип фильтрации достижений по признаку актуальности
 */
enum class MotivationActualType(
    val controllerType: PivShortActualType,
    @StringRes val titleRes: Int
) {
    ALL(PivShortActualType.ALL, R.string.motivation_achievement_filter_base_type_all),
    ONLY_ACTUAL(PivShortActualType.ONLY_ACTUAL, R.string.motivation_achievement_filter_base_type_actual)
}
