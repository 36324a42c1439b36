package ru.gardetra.sbis.notification_ui.feature.list.common.presentation

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.common.util.SharedPreferencesUtils

/**
 * Роутер из стора, реализует команды ведущие к переходам между экранами (между фрагментами).
 */
internal class BaseListRouter(private val actionHelper: NotificationActionHelper, private val pushCenter: PushCenter?) :
    FragmentRouter() {

    /**
     * Закрывает фрагмент.
     */
    fun closeScreen() = execute {
        // Going through the back dispatcher lets any registered back callbacks run instead of
        // popping the fragment directly.
        it.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Отображает сообщение об ошибке [message] в [SbisPopupNotification].
     * [icon] шрифтовая иконки для отображения в сообщении.
     */
    fun showErrorMessage(message: String, icon: SabyFontIcon? = null) = execute {
        // The popup is shown only while the fragment is resumed; otherwise the message is dropped.
        if (it.isResumed) {
            icon?.let {
                SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message, icon)
            } ?: run {
                // The null cast picks the push overload whose third argument is a String, which
                // the call needs when no icon is given.
                SbisPopupNotification.push(it.requireContext(), SbisPopupNotificationStyle.ERROR, message, null as String?)
            }
        }
    }

    //region MobileListNotificationView

    /**
     * Открывает обработчик уведомления.
     * @param notification уведомление для обработки действия.
     * @param action действие, которое обработает уведомление.
     */
    fun handleNotificationAction(
        notification: BaseNotificationVM,
        action: (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit
    ) {
        // actionHelper serves as both the action delegate and the source of the fragment open
        // arguments.
        action.invoke(notification.getTransferModel(), actionHelper, actionHelper.fragmentOpenArgs)
    }

    /**
     * Открывает карточку обработки уведомления.
     * @param notification уведомление для обработки.
     */
    fun openCard(notification: BaseNotificationVM) {
        actionHelper.openNotification(notification)
    }
    //endregion

    /**
     * Отменяет все уведомления из списка.
     *
     * @param types тип уведомления с которым связаны уведомления для отмены
     */
    fun cancelAllPush(types: Set<PushType>) {
        // Does nothing when no push center is provided.
        pushCenter?.cancelAll(types)
    }

    /**
     * Устанавливает признак отображения пушей для типов уведомлений.
     *
     * @param types типы пушей, для которых меняется признак
     * @param needShowPush нужно ли показывать пуши
     */
    fun setNeedShowPush(types: Set<PushType>, needShowPush: Boolean) {
        execute {
            // The setting is stored per NotificationType, so each push type is converted first.
            val notificationTypes = types.map(PushType::toNotificationType)
            SharedPreferencesUtils.setShowPushForNotificationTypes(
                it.requireContext(),
                notificationTypes,
                needShowPush
            )
        }
    }
    /**
     * Открываает карточку уведомления
     *
     * @param notificationType тип уведомления
     */
    fun openCard(notificationType: NotificationType, transferModel: TransferModel) {
        actionHelper.openNotification(notificationType, transferModel)
    }

    fun performFragmentAction(fragmentAction: NotificationFragmentAction) {
        execute {
            // The action receives this router's fragment and its child fragment manager, so it
            // must run inside execute.
            fragmentAction.invoke(it, it.childFragmentManager)
        }
    }
}
