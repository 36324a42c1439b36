package ru.gardetra.sbis.communicator.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория - Новое входящее письмо.
 */
class MailContentCategory : PushContentCategory
