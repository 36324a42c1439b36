package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/**
 * Клавиатура закрылась, когда поле ввода потеряло фокус.
 */
object ClosedByFocus : KeyboardEvent
