package ru.gardetra.sbis.common.util.statemachine

/**
 * Событие перехода: машина находит обработчик, зарегистрированный для его класса, и тот задаёт новое состояние.
 */
interface SessionStateEvent
