package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.my_profile.R

/** Идентификаторы блоков, которые не должны влиять на позицию разделителей */
private val ignoredProfileBlockIds = setOf(
    R.id.my_profile_credentials,
    R.id.my_profile_photo_view_container,
    R.id.my_profile_bottom_space,
    R.id.my_profile_violation_item,
)

/**
 * Рассчитывает верхние отступы для разделителей между блоками
 * с учётом видимости блоков и исключений.
 *
 * Возвращает маппинг: id блока -> значение topMargin.
 * Значение topMargin равно нулю для первого блока и [dividerHeight] для остальных.
 */
fun calculateProfileBlockTopMargins(
    visibleBlockIds: List<Int>,
    dividerHeight: Int
): Map<Int, Int> {
    val topMargins = mutableMapOf<Int, Int>()
    // With the salary item visible, the motivation item gets zero margin and does not count, e.g.
    // [salary, motivation, X] gives 0, 0, dividerHeight.
    val workScheduleVisible = visibleBlockIds.contains(R.id.my_profile_salary_item)

    var visibleBlocksCounter = 0
    visibleBlockIds.forEach { blockId ->
        if (blockId in ignoredProfileBlockIds) return@forEach

        if (blockId == R.id.my_profile_motivation_item && workScheduleVisible) {
            topMargins[blockId] = 0
            return@forEach
        }

        topMargins[blockId] = if (visibleBlocksCounter == 0) {
            0
        } else {
            dividerHeight
        }
        visibleBlocksCounter++
    }
    return topMargins
}
