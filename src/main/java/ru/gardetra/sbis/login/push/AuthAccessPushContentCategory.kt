package ru.gardetra.sbis.login.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * [PushContentCategory] push-уведомлений о запросе авторизации на устройстве.
 */
class AuthAccessPushContentCategory : PushContentCategory
