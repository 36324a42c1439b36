package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

/**
 * Комманда стора. Выполняется в присоединенном юзкейсе и не имеет возвращаемого значения.
 */
sealed interface Command
