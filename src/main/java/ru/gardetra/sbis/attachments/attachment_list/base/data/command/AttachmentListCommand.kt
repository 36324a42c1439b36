package ru.gardetra.sbis.attachments.attachment_list.base.data.command

import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Интерфейс для команды получения списка.
 */
internal interface AttachmentListCommand<VM> : BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>
