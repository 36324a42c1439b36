package ru.gardetra.sbis.communicator.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория - Новое сообщение в чате обратной связи.
 */
class CRMContentCategory : PushContentCategory
