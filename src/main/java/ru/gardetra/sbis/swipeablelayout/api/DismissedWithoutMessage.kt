package ru.gardetra.sbis.swipeablelayout.api

/** Элемент смахнут без сообщения об удалении. */
class DismissedWithoutMessage(uuid: String) : SwipeEvent(uuid)
