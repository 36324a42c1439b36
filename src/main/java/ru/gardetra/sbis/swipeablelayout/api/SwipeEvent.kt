package ru.gardetra.sbis.swipeablelayout.api

/**
 * Событие свайпа элемента списка с идентификатором [uuid].
 */
sealed class SwipeEvent(val uuid: String)
