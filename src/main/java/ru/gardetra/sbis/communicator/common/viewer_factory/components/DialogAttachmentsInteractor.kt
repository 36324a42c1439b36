/*
 * Runs page queries against the dialog attachments controller and maps each result to viewer items
 * through the mapper. It also turns the controller's data-refresh events into pagination refresh
 * signals. The controller comes from a provider taken from the common component with the
 * application context, and the provider is asked for it again at each use. list and refresh each
 * wrap one blocking controller call in an Observable, so the call runs on the scheduler the
 * subscriber chooses. The first page given at construction is used only when a two-way query
 * returns nothing.
 */
package ru.gardetra.sbis.communicator.common.viewer_factory.components

import android.content.Context
import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.viewer_factory.data.DialogAttachmentViewerArgs
import ru.gardetra.sbis.communicator.generated.DataRefreshedDialogAttachmentsControllerCallback
import ru.gardetra.sbis.communicator.generated.DialogAttachment
import ru.gardetra.sbis.communicator.generated.DialogAttachmentsController
import ru.gardetra.sbis.communicator.generated.DialogAttachmentsFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PagedListResult
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent
import java.util.EnumSet

/**
 * Класс, выполняющий запросы загрузки вложений диалогов.
 * Сообщает об обновлении данных контроллера для вызова перезагрузки списка в интеракторе.
 */
internal class DialogAttachmentsInteractor private constructor(
    private val controllerProvider: DependencyProvider<DialogAttachmentsController>,
    private val resultMapper: DialogAttachmentsMapper,
    private val firstPage: List<DialogAttachment>
) : PaginatedSliderInteractor<DialogAttachmentsFilter, DialogAttachmentViewerArgs> {

    /**
     * @param context контекст, который используется для получения зависимостей.
     */
    constructor (
        context: Context,
        mapper: DialogAttachmentsMapper,
        firstPage: List<DialogAttachment>
    ) : this(
        CommunicatorCommonComponent.getInstance(context.applicationContext).dialogAttachmentsController,
        mapper,
        firstPage
    )

    /**
     * Each access calls the provider again instead of holding one controller instance.
     */
    private val controller: DialogAttachmentsController
        get() = controllerProvider.get()

    /**
     * The Observable is cold. Each subscriber registers its own controller callback. The stream
     * never completes on its own; it ends only when disposed.
     */
    override fun setDataRefreshCallback(): Observable<EnumSet<PaginationRefreshEvent>> =
        Observable.create<EnumSet<PaginationRefreshEvent>> { emitter ->
            val subscription: Subscription = controllerProvider.get().dataRefreshed()
                .subscribe(object : DataRefreshedDialogAttachmentsControllerCallback() {
                    // Keys are only checked for presence, and their values are ignored. For
                    // example, keys "registry_changed" and "newer_added" emit {LIST_UPDATED,
                    // NEWER_ADDED}.
                    override fun onEvent(eventData: HashMap<String, String>) {
                        // Пустые события не сообщаются пользователю интерактора.
                        val events = EnumSet.noneOf(PaginationRefreshEvent::class.java)
                        if (eventData.containsKey("registry_changed")) {
                            events += PaginationRefreshEvent.LIST_UPDATED
                        }
                        if (eventData.containsKey("newer_added")) {
                            events += PaginationRefreshEvent.NEWER_ADDED
                        }
                        if (eventData.containsKey("older_added")) {
                            events += PaginationRefreshEvent.OLDER_ADDED
                        }
                        if (events.isNotEmpty()) emitter.onNext(events)
                    }
                })
            // This ties the controller subscription to the Rx subscription, so disposing the
            // latter disables the former.
            emitter.setCancellable { subscription.disable() }
        }

    /**
     * fromCallable defers controller.list until subscription, and an exception thrown by the
     * controller reaches onError.
     */
    override fun list(
        filter: DialogAttachmentsFilter
    ): Observable<PagedListResult<DialogAttachmentViewerArgs>> =
        Observable.fromCallable { controller.list(filter) }
            .map {
                // The filter factory uses TO_BOTH only for FIRST_PAGE. In that case the
                // controller's metadata is kept, the mapper adds "is_empty" to it, and haveMore is
                // forced to true.
                if (filter.direction == QueryDirection.TO_BOTH && it.result.isEmpty()) {
                    // При запросе в обе стороны без результата возвращается переданная первая страница.
                    resultMapper.mapListResult(firstPage, it.metadata)
                } else {
                    resultMapper.mapListResult(it)
                }
            }

    /**
     * refresh has no fallback, so an empty controller result maps to an empty list.
     */
    override fun refresh(
        filter: DialogAttachmentsFilter
    ): Observable<PagedListResult<DialogAttachmentViewerArgs>> =
        Observable.fromCallable { controller.refresh(filter) }
            .map { resultMapper.mapListResult(it) }
}
