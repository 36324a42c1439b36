package ru.gardetra.sbis.design.message_panel.vm.recipients

/**
 * Делегат получателей сообщения панели.
 */
internal interface RecipientsDelegate
