package ru.gardetra.sbis.person_decl.employee.person_card.achievements

/**
 * Доступность fun_employee_achievements
 */
sealed interface AchievementsFeatureAvailability {
    /**
     * FUN_EMPLOYEE_ACHIEVEMENTS недоступна
     */
    object NotAvailable : AchievementsFeatureAvailability
    /**
     * FUN_EMPLOYEE_ACHIEVEMENTS доступна
     *
     * @property componentIsOn true если функция включена
     */
    data class Available(val componentIsOn: Boolean) : AchievementsFeatureAvailability
}
