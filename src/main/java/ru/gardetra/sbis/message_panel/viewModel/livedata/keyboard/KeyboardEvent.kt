package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/**
 * Событие открытия или закрытия клавиатуры панели сообщений и его причина.
 */
sealed interface KeyboardEvent
