package ru.gardetra.sbis.communicator.push

import ru.gardetra.sbis.info_decl.sign_request.SignRequestsNotificationContentCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория запроса на подпись в сообщении.
 */
class MessageSignRequestsContentCategory : SignRequestsNotificationContentCategory, PushContentCategory
