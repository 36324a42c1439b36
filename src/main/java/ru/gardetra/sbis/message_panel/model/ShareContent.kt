package ru.gardetra.sbis.message_panel.model

/**
 * Содержимое, которым делится пользователь, для панели сообщений.
 */
typealias ShareContent = ru.gardetra.sbis.toolbox_decl.share.ShareContent
