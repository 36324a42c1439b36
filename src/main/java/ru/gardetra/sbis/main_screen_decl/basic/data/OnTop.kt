package ru.gardetra.sbis.main_screen_decl.basic.data

/**
 * Контент показывается поверх текущего с возвратом по "Назад".
 */
data object OnTop : ContentPlacement
