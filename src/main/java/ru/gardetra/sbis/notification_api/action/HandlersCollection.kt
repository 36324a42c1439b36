package ru.gardetra.sbis.notification_api.action

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Словарь обработчиков действий над уведомлениями по типам уведомлений.
 */
typealias HandlersCollection = Map<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit>
