package ru.gardetra.sbis.main_screen_decl.basic.data

/**
 * Место показа контента экрана на главном экране.
 */
sealed interface ContentPlacement
