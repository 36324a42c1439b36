package ru.gardetra.sbis.message_panel.helper

/**
 * Способ задания максимальной высоты поля ввода: [MaxHeight] в пикселях или [MaxLines] в строках.
 */
sealed class MaxHeightParams
