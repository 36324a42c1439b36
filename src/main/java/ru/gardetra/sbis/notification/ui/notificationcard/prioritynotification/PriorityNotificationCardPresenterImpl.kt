/*
 * Extends the notification card presenter for the priority dialog so the screen closes itself. It
 * closes on a matching cancel event, when the data is not found, or when it is re-attached after a
 * close was requested. The needClose flag remembers a close request made while no view is
 * attached. The next attachView then closes the screen instead of loading content again.
 */
package ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification

import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardPresenterImpl

/**
 * Реализация презентера для карточки уведомлений на экране в режиме приоритетного показа.
 */
internal class PriorityNotificationCardPresenterImpl(
    notificationUuid: NotificationUUID,
    cardContentLoadInteractor: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
    errorHandler: ErrorHandler<SimpleInformationView.Content>,
    subscriptionManager: SubscriptionManager,
    notificationAsyncUpdateHelper: NotificationAsyncUpdateHelper,
    private val priorityNotificationEventProvider: PriorityNotificationEventProvider,
    intentActionRouter: NotificationIntentActionRouter
) : NotificationCardPresenterImpl(
    notificationUuid,
    cardContentLoadInteractor,
    errorHandler,
    subscriptionManager,
    notificationAsyncUpdateHelper,
    intentActionRouter,
) {

    /**
     * Once set, this flag is never cleared, so every later attach closes the screen.
     */
    private var needClose = false

    /**
     * SerialDisposable replaces and disposes any earlier cancel subscription. Repeated attaches
     * therefore keep only one active subscription.
     */
    private val cancelPriorityNotificationEventDisposable = SerialDisposable()

    override fun attachView(view: NotificationCardContract.View) {
        super.attachView(view)
        if (needClose) {
            requestCloseScreen()
        } else {
            subscribeToCancelEvent()
            // Content loads only when the screen is not already closing.
            loadContent(true)
        }
    }

    override fun onDestroy() {
        cancelPriorityNotificationEventDisposable.dispose()
    }

    private fun subscribeToCancelEvent() {
        cancelPriorityNotificationEventDisposable.set(
            priorityNotificationEventProvider.cancelPriorityNotificationEventObservable
                .subscribe { event ->
                    if (contentUuid == event.notificationUuid) {
                        // Only cancel events for this card's own notification close the screen;
                        // all others are ignored.
                        requestCloseScreen()
                    }
                }
        )
    }

    /**
     * If the notification is missing, there is nothing to show, so the dialog closes.
     */
    override fun onDataNotFound() {
        requestCloseScreen()
    }

    override fun needSubscribeToMassUpdateEvent(): Boolean = true

    private fun requestCloseScreen() {
        needClose = true
        // mView may be null while detached. The flag set above makes the next attachView finish
        // the close.
        mView?.closeScreen()
    }

}
