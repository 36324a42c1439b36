package ru.gardetra.sbis.message_panel.helper

import androidx.annotation.Px

/**
 * Поддержка задания максимальной высоты в пикселях.
 *
 * @param height максимальная высота элемента в px.
 */
data class MaxHeight(@Px val height: Int) : MaxHeightParams()
