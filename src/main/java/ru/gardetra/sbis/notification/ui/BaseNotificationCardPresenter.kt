/*
 * Drives a card that shows one notification, adding notification events to what the base CRUD card
 * presenter already does. Update events trigger a sync only when their GUID matches this card's
 * uuid and the change is not a read-state change. Network and generic error events become sync
 * failures. A feed-wide update event causes a reload, but only subclasses that return true from
 * needSubscribeToMassUpdateEvent subscribe to it.
 */
package ru.gardetra.sbis.notification.ui

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCRUDCardPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.notices.generated.ChangeType
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * Базовый презентер нотификации
 * @property contentUuid GUID нотификации
 *
 * @param <V> тип базового вью нотификации
 * @param <VIEW_MODEL> тип модели данных нотификации
 */
open class BaseNotificationCardPresenter<V : BaseCardView<VIEW_MODEL, SimpleInformationView.Content>, VIEW_MODEL : Any?>(
        private val contentUuid: NotificationUUID,
        command: BaseReadObservableCommand<VIEW_MODEL, NotificationUUID>,
        manager: SubscriptionManager,
        handler: ErrorHandler<SimpleInformationView.Content>?
) : BaseCRUDCardPresenter<V, VIEW_MODEL, SimpleInformationView.Content, NotificationUUID>(command, manager, handler) {

    /**
     * Returned by getSyncEventName, and isIgnoredEventForSync checks for the same event name when
     * deciding what to skip.
     */
    private val syncEventName: String? = "NotificationUpdate"

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        // The base subscriptions are kept, and the notification events are added on top of them.
        super.configureSubscriptions(batch)
        batch.subscribeOn("NotificationNetworkError")
        batch.subscribeOn("NotificationError")
        // This is asked while the subscription batch is built, so an override must answer
        // correctly at that point.
        if (needSubscribeToMassUpdateEvent()) {
            batch.subscribeOn("NotificationFeedUpdate")
        }
    }

    override fun getSyncEventName() = syncEventName

    override fun isSyncRequired(data: EventData): Boolean {
        // An event without a GUID yields null and matches only if stringUuid is null too, while a
        // non-String value makes the cast throw.
        val guid: String? = data.data["GUID"] as String?
        return getContentUuid().stringUuid == guid && !isIgnoredEventForSync(data)
    }

    private fun isIgnoredEventForSync(data: EventData): Boolean {
        // An update of this notification counts as ignored only when its change type is READING,
        // so marking it read does not resync the card.
        return data.isEvent("NotificationUpdate")
                && NotificationUtil.getChangeTypeFromEvent(data.data) == ChangeType.READING
    }

    /**
     * Defaults to false, so the feed event is not subscribed unless a subclass overrides this.
     */
    open fun needSubscribeToMassUpdateEvent(): Boolean = false

    override fun onEvent(data: EventData) {
        // Base handling runs first, and the branches below only add reactions for the
        // notification-specific events.
        super.onEvent(data)
        when {
            data.isEvent("NotificationNetworkError") -> {
                notifySyncFailed(LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION))
            }
            data.isEvent("NotificationError") -> {
                notifySyncFailed(LoadDataException(LoadDataException.Type.DEFAULT))
            }
            data.isEvent("NotificationFeedUpdate") -> {
                // Feed updates are not checked against the GUID, so any one of them reloads this
                // card.
                startLoading(false, false)
            }
        }
    }

    override fun getContentUuid(): NotificationUUID = contentUuid
}
