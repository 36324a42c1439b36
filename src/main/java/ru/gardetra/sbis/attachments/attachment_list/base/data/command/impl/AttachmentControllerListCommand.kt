/*
 * Loads the attachment list through the repository and mapper passed to BaseListCommand, which
 * turns each AttachmentListResult into a PagedListResult of VM. A mutable switch picks between the
 * inherited list path and the inherited refresh path. The switch is read on every list call, so
 * setting it changes only later calls, not Observables already returned.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentListCommand
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand

/**
 * Реализация команды получения списка.
 */
internal class AttachmentControllerListCommand<VM>(
    repository: BaseListRepository<AttachmentListResult,
            AttachmentFilter,
            DataRefreshedAttachmentViewModelDataSourceCallback>,
    mapper: Function<AttachmentListResult, PagedListResult<VM>>
) : BaseListCommand<VM, AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>(repository, mapper),
    AttachmentListCommand<VM> {

    /**
     * Defaults to true, so list takes the inherited list path until a caller sets this to false.
     */
    var isSyncEnabled: Boolean = true

    override fun list(filter: AttachmentFilter): Observable<PagedListResult<VM>> {
        // When false, list returns whatever refresh yields for the same filter.
        return if (isSyncEnabled) super.list(filter) else refresh(filter)
    }
}
