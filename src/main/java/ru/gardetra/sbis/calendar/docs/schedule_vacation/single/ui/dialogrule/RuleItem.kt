package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

/**
 * Базовый класс для всех видов правил
 */
sealed interface RuleItem
