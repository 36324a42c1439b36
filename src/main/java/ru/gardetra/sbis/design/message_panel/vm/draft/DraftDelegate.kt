package ru.gardetra.sbis.design.message_panel.vm.draft

/**
 * Делегат черновика сообщения.
 */
internal interface DraftDelegate
