package ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Угол поворота стрелки в состоянии закрыто - указываем вниз
 */
const val ARROW_ROTATION_DOWN = 0f

/**
 * Угол поворота стрелки в состоянии открыто - указываем вверх
 */
const val ARROW_ROTATION_TOP = 180f

/**
 * Модель заголовка списка получателей в документе
 *
 * @property arrowIsVisible рисовать ли стрелочку для раскрытия списка получателей
 * @property arrowRotation угол поворота стрелочки в градусах.
 * @property firstReward первое награждение (наибольшей важности в рамках возвращаемого типа)
 * @property secondReward второе по важности награждение (для типа с двумя значениями).
 */
internal data class RecipientsListHeaderModel(
    val arrowIsVisible: Boolean,
    val arrowRotation: Float = ARROW_ROTATION_DOWN,
    val firstReward: RewardValueModel? = null,
    val secondReward: RewardValueModel? = null,
) : ComparableItem<RecipientsListHeaderModel> {
    /**
     * Any two headers are treated as the same item, whatever their fields, because the recipients
     * list holds only one header.
     */
    override fun areTheSame(otherItem: RecipientsListHeaderModel): Boolean {
        //заголовок в списке получателей всегда один
        return true
    }
}
