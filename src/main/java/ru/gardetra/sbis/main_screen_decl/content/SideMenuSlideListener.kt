package ru.gardetra.sbis.main_screen_decl.content

/**
 * Признак контента, которому нужно знать о выдвижении бокового меню.
 */
interface SideMenuSlideListener
