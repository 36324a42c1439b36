/*
 * Presenter for the taxes-and-penalties card. Loading the card by notification UUID, subscribing
 * and error handling are passed to `BaseNotificationCardPresenter` through its constructor, using
 * the given read command, subscription manager and error handler. The only thing this class adds
 * is its handling of button clicks.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.BaseNotificationCardPresenter

class TaxesPenaltiesPresenterImpl(
    notificationUuid: NotificationUUID,
    command: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
    manager: SubscriptionManager,
    errorHandler: ErrorHandler<SimpleInformationView.Content>
) : BaseNotificationCardPresenter<TaxesPenaltiesContract.View, NotificationCardVM<UniversalBindingItem>>(
    notificationUuid,
    command,
    manager,
    errorHandler
), TaxesPenaltiesContract.Presenter {

    /**
     * The notification model `vm` is not used here. The click only runs the button's
     * `customAction` if it has one, and does nothing when that action is null.
     */
    override fun onButtonClick(vm: BaseNotificationVM, buttonVM: NotificationButtonVM) {
        buttonVM.customAction?.run()
    }
}
