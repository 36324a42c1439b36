package ru.gardetra.sbis.notification_ui.feature.card.common.presentation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentAction

/**
 * Роутер экрана карточки.
 */
internal interface BaseCardRouter : Router<Fragment> {

    /**
     * Закрыть экран.
     */
    fun closeScreen()

    /**
     * Показать системный диалог с указынным сообщением.
     *
     * @param message сообщение в диалоге.
     */
    fun showErrorMessage(message: String)

    /**
     * Отменяет нотификацию.
     *
     * @param contentUuid идентификатор события.
     * @param eventUuid дополнительный идентификатор.
     */
    fun cancelPush(contentUuid: NotificationUUID, eventUuid: NotificationUUID?)

    /**
     * Откыть экран по указанному действию.
     *
     * @param fragmentAction информация нового экрана.
     */
    fun performFragmentAction(fragmentAction: NotificationFragmentAction)
}
