package ru.gardetra.sbis.notification_ui.data.command

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.notification_api.data.callback.NotificationDataRefreshedCallback
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.model.NotificationListFilter
import ru.gardetra.sbis.notification_api.model.NotificationListResult
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper

/**
 * Реализация спраочной команды для работы со списком уведомлений
 */
internal class NotificationListCommandImpl(
    repository: NotificationListRepository,
    mapper: NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>>
) : BaseListCommand
<UniversalBindingItem, NotificationListResult, NotificationListFilter, NotificationDataRefreshedCallback>(
    repository,
    { mapper.map(it) }
),
    NotificationListCommand
