package ru.gardetra.sbis.communicator.communicator_share_messages.contract

import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesProvider

/**
 * Компонент для предоставления доступа к шарингу сообщений из чужих приложений
 */
interface ShareMessagesFeature : ShareMessagesProvider
