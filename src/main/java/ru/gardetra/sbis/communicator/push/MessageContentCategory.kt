package ru.gardetra.sbis.communicator.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория - Новое сообщение в диалоге.
 */
class MessageContentCategory : PushContentCategory
