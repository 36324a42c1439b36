package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/**
 * Закрытие клавиатуры, измеренное помощником подстройки экрана.
 */
object ClosedByAdjustHelper : KeyboardEvent
