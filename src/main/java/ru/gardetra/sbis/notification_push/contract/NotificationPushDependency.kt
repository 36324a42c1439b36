package ru.gardetra.sbis.notification_push.contract

import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Зависимости модуля нотификаций push-событий из Push Center.
 */
interface NotificationPushDependency : WebViewFeature {

    /**
     * Интерфейс авторизации.
     */
    val loginInterface: LoginInterface

    /**
     * Предоставляет полиморфный делегат для взаимодействия с методами push центра.
     */
    val pushCenter: PushCenter

    /**
     * Хелпер для обновления нотификаций
     */
    val notificationUpdateHelper: NotificationAsyncUpdateHelper

    /**
     * Обработчики действий для нотификаций
     */
    val actionHandlers: Map<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit>
    
    /**
     * Сервис добавления жалоб
     */
    val complainServiceProvider: ComplainService.Provider?
}
