package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/**
 * Открытие клавиатуры высотой [height] пикселей, измеренное помощником подстройки экрана.
 */
data class OpenedByAdjustHelper(val height: Int) : KeyboardEvent
