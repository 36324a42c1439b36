package ru.gardetra.sbis.common.util.statemachine

/**
 * Событие, которое обрабатывает текущее состояние машины.
 */
interface SessionEvent
