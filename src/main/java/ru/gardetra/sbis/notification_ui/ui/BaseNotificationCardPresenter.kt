/*
 * Presenter for notification cards. It loads a card model through the read command keyed by the
 * notification UUID and keeps the card in step with notification events. For the
 * "NotificationUpdate" sync event, isSyncRequired accepts it only when the event's GUID equals
 * this card's UUID and either a stub is shown or the event is neither a read-status change nor a
 * list update. Network and general error events are reported as failed syncs. The feed-update
 * event, which restarts loading, is subscribed only when a subclass returns true from
 * needSubscribeToMassUpdateEvent.
 */
package ru.gardetra.sbis.notification_ui.ui

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCRUDCardPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_ui.util.getChangeTypeFromEvent
import ru.gardetra.sbis.notification_ui.util.stubNotificationUuid

import timber.log.Timber

/**
 * Базовый класс для презентеров карточек уведомлений.
 *
 * @param V тип вью, реализует методы работы с UI.
 * @param VIEW_MODEL тип модели данных для отображения.
 *
 * @constructor
 * @param notificationUuid Идентификатор отображаемого уведомления.
 * @param readCommand команда загрузки данных, формирующая [VIEW_MODEL].
 * @param subscriptionManager подписчик на события.
 * @param errorHandler обработчик ошибок.
 */
internal open class BaseNotificationCardPresenter<V : BaseCardView<VIEW_MODEL, SimpleInformationView.Content>, VIEW_MODEL>(
    notificationUuid: NotificationUUID,
    readCommand: BaseReadObservableCommand<VIEW_MODEL, NotificationUUID>,
    subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandler<SimpleInformationView.Content>?
) : BaseCRUDCardPresenter<V, VIEW_MODEL, SimpleInformationView.Content, NotificationUUID>(
    readCommand,
    subscriptionManager,
    errorHandler
) {

    /**
     * Идентификатор отображаемого уведомления.
     */
    private val contentUuid = notificationUuid

    /**
     * Returned by getSyncEventName as the event treated as a sync trigger.
     */
    private val syncEventName: String? = "NotificationUpdate"

    /**
     * Условие для обновления карточки.
     */
    private fun isCardUpdate(data: EventData, guid: String?): Boolean {
        // Any value other than "list", including a missing "Updated" entry, counts as a
        // single-card update. For example, Updated="list" gives false and Updated absent gives
        // true.
        val isOneUpdated = data.data?.get("Updated") != "list"
        Timber.d(
            "Тип события ${data.data?.get("Updated")} для уведомления $guid, " +
                "обновление карточки $isOneUpdated"
        )
        return isOneUpdated
    }

    /**
     * Условие для игнорирования события на обновление уведомления в отображаемом списке.
     */
    private fun isIgnoredEventForSync(data: EventData): Boolean {
        // A read-status change on "NotificationUpdate" never refreshes a non-stub card.
        return data.isEvent("NotificationUpdate") && data.data.getChangeTypeFromEvent() == ChangeType.READING
    }

    /**
     * Отображается стаб.
     */
    private fun isStubCard(): Boolean = getContentUuid() === stubNotificationUuid

    /**
     * Условие необходимости обновления данных уведомления.
     */
    private fun needUpdateCard(data: EventData, guid: String?): Boolean =
        isStubCard() || isIgnoredEventForSync(data).not() && isCardUpdate(data, guid)

    /**
     * @SelfDocumented
     */
    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        batch.subscribeOn("NotificationNetworkError")
        batch.subscribeOn("NotificationError")
        // Subscribed only when a subclass opts in.
        if (needSubscribeToMassUpdateEvent()) {
            batch.subscribeOn("NotificationFeedUpdate")
        }
    }

    /**
     * @SelfDocumented
     */
    override fun getSyncEventName(): String? = syncEventName

    /**
     * @SelfDocumented
     */
    override fun isSyncRequired(data: EventData): Boolean {
        // A missing GUID gives null; a non-String value would fail this cast with
        // ClassCastException.
        val guid = data.data["GUID"] as String?
        return getContentUuid().stringUuid == guid && needUpdateCard(data, guid)
    }

    /**
     * @SelfDocumented
     */
    override fun onEvent(data: EventData) {
        // Base handling runs first, then the notification-specific events are mapped.
        super.onEvent(data)
        when {
            data.isEvent("NotificationNetworkError") -> {
                // A network error is reported as a failed sync of type NO_INTERNET_CONNECTION.
                notifySyncFailed(LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION))
            }
            data.isEvent("NotificationError") -> {
                // Any other notification error is reported as a DEFAULT failure.
                notifySyncFailed(LoadDataException(LoadDataException.Type.DEFAULT))
            }
            // Reloads the card whenever the feed-update event arrives; the event is delivered only
            // if the subclass subscribed to it.
            data.isEvent("NotificationFeedUpdate") -> startLoading(false, false)
        }
    }

    override fun getContentUuid(): NotificationUUID = contentUuid

    /**
     * Необходимость подписки на событие обновления списка уведомлений.
     */
    open fun needSubscribeToMassUpdateEvent(): Boolean { return false }
}
