/*
 * Stands in as a list command with no repository: it always yields an empty page. list forwards to
 * refresh, which emits one PagedListResult with an empty list and false as its second argument on
 * the background schedulers from BaseInteractor. Subscribing to refresh events yields
 * EmptySubscription, and the callback is never stored or called.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl

import io.reactivex.Observable
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentListCommand
import ru.gardetra.sbis.attachments.base.data.EmptySubscription
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация заглушки для команды получения списка, возвращающая пустой список.
 */
internal class AttachmentEmptyListCommand<VM> : BaseInteractor(), AttachmentListCommand<VM> {

    override fun list(filter: AttachmentFilter): Observable<PagedListResult<VM>> = refresh(filter)

    /**
     * fromCallable builds the result only when subscribed, so each subscriber gets a new empty
     * result.
     */
    override fun refresh(filter: AttachmentFilter): Observable<PagedListResult<VM>> =
        Observable.fromCallable { PagedListResult<VM>(emptyList(), false) }
            .compose(getObservableBackgroundSchedulers())

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedAttachmentViewModelDataSourceCallback): Observable<Subscription> =
        Observable.just(EmptySubscription)
}
