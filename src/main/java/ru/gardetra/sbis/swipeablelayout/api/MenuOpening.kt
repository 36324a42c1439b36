package ru.gardetra.sbis.swipeablelayout.api

/** Меню начало открываться. */
class MenuOpening(uuid: String) : SwipeEvent(uuid)
