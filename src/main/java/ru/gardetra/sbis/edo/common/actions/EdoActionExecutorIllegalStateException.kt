package ru.gardetra.sbis.edo.common.actions

/**
 * Ошибка исполнителя действия ЭДО: действие невозможно в его текущем состоянии.
 */
class EdoActionExecutorIllegalStateException(message: String) : IllegalStateException(message)
