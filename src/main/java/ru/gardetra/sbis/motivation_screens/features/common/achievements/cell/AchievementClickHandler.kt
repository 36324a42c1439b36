package ru.gardetra.sbis.motivation_screens.features.common.achievements.cell

/**
 * Обработчик кликов для ленты достижений сотрудника
 */
interface AchievementClickHandler {

    /**
     * Нажатие на элемент списка
     */
    fun onItemClick(item: AchievementModel)
}
