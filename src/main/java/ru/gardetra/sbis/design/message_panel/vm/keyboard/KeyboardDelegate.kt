package ru.gardetra.sbis.design.message_panel.vm.keyboard

/**
 * Делегат клавиатуры панели сообщений.
 */
internal interface KeyboardDelegate
