package ru.gardetra.sbis.message_panel.helper

/**
 * Поддержка задания максимальной высоты в строках.
 *
 * @param lines максимальное количество строк.
 */
data class MaxLines(val lines: Int): MaxHeightParams()
