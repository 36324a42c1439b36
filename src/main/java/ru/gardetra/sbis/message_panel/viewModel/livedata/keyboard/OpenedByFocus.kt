package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/**
 * Клавиатура открылась, когда поле ввода получило фокус.
 */
object OpenedByFocus : KeyboardEvent
