package ru.gardetra.sbis.main_screen_decl.basic.data

/**
 * Контент показывается внутри основного контейнера, заменяя текущий.
 */
data object Inside : ContentPlacement
