package ru.gardetra.sbis.swipeablelayout.api

/** Меню закрыто. */
class Closed(uuid: String) : SwipeEvent(uuid)
