package ru.gardetra.sbis.notification_ui.data.command

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.notification_api.data.callback.NotificationDataRefreshedCallback
import ru.gardetra.sbis.notification_api.model.NotificationListFilter

/**
 * Спраочная команда для работы со списком уведомлений
 */
internal interface NotificationListCommand : BaseListObservableCommand<PagedListResult<UniversalBindingItem>, NotificationListFilter, NotificationDataRefreshedCallback>
