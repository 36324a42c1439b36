package ru.gardetra.sbis.notification.push_history.contract

import ru.gardetra.sbis.info_decl.notification.PushHistoryActivityProvider

/**
 * Функции истории пуш-уведомлений: активити и фрагмент истории.
 */
interface PushHistoryFeature : PushHistoryActivityProvider
