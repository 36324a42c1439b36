package ru.gardetra.sbis.person_decl.motivation.ui

/**
 * Вкладка, с которой открывается раздел мотивации.
 */
enum class MotivationStartTabs {
    SALARY_TAB,
    MOTIVATIONS_TAB,
    PAYOUTS_TAB
}
