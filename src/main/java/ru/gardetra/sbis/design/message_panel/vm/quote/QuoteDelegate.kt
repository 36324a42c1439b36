package ru.gardetra.sbis.design.message_panel.vm.quote

/**
 * Делегат цитаты панели сообщений.
 */
internal interface QuoteDelegate
