package ru.gardetra.sbis.info_decl.sign_request

/**
 * Категория содержимого пуш-уведомлений о запросах подписи.
 */
interface SignRequestsNotificationContentCategory
