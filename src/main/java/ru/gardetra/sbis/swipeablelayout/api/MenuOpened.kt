package ru.gardetra.sbis.swipeablelayout.api

/** Меню открыто. */
class MenuOpened(uuid: String) : SwipeEvent(uuid)
