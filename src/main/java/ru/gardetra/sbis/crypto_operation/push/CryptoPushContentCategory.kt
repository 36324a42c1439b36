package ru.gardetra.sbis.crypto_operation.push

import ru.gardetra.sbis.info_decl.dialogs.DialogNotificationContentCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория пуш-уведомлений об операциях с ЭП
 */
class CryptoPushContentCategory : DialogNotificationContentCategory, PushContentCategory
