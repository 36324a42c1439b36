package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/**
 * Клавиатуру открыли по запросу панели.
 */
object OpenedByRequest : KeyboardEvent
