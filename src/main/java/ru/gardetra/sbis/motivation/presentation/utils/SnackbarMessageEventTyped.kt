package ru.gardetra.sbis.motivation.presentation.utils

/**
 * Событие для отображения Snack бара
 * @param msg сообщение
 */
data class SnackbarMessageEventTyped(val msg: SnackMessage)
