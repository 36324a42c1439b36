package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/**
 * Клавиатуру закрыли по запросу панели.
 */
object ClosedByRequest : KeyboardEvent
