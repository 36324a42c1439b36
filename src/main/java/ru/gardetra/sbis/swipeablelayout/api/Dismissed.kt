package ru.gardetra.sbis.swipeablelayout.api

/** Элемент смахнут, показано сообщение об удалении. */
class Dismissed(uuid: String) : SwipeEvent(uuid)
