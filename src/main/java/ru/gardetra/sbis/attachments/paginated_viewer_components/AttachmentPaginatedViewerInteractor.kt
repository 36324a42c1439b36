/*
 * Loads pages of the attachment list from the attachment controller and turns each returned file
 * into RegularAttachmentViewerArgs for the paginated viewer. list and refresh convert the params
 * into a controller filter, set its folder flag to false and call the controller inside
 * fromCallable, so the work runs only on subscription. They then wrap the result in a
 * PagedListResult with the has-more flag and metadata, using an empty map when the metadata is
 * null. setDataRefreshCallback turns the controller's data-refreshed callback into an Observable
 * of LIST_UPDATED events.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import androidx.annotation.WorkerThread

import io.reactivex.Observable

import java.util.EnumSet

import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.toControllerFilter
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.fullName
import ru.gardetra.sbis.attachments.decl.oldAttachmentId
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.AttachmentsUtils
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentControllerCallback
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoViewModelMapOfStringString
import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PagedListResult
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Реализация интерактора списка вложений, обеспечивающего постраничную загрузку файлов.
 * @param controllerProvider провайдер контроллера вложений
 * @param allowedActions доступные действия
 * @param detailsAppliedActions аргументы доступных действий в детальном просмотре
 * @param deleteService сервис удаления
 * @param resourceProvider провайдер ресурсов
 */
class AttachmentPaginatedViewerInteractor(
        private val controllerProvider: DependencyProvider<AttachmentController>,
        private val allowedActions: EnumSet<AttachmentActionType>,
        private val detailsAppliedActions: List<AttachmentDetailsAppliedAction>,
        private val deleteService: DefAttachmentDeleteService,
        private val resourceProvider: ResourceProvider,
) : PaginatedSliderInteractor<DefAttachmentListParams, ViewerArgs> {

    /**
     * Each read calls controllerProvider.get() again. list and refresh read it inside
     * fromCallable, so the lookup happens on the subscribing thread.
     */
    @get:WorkerThread
    private val controller get() = controllerProvider.get()

    /**
     * A file's preview address is a local URI if it passes validation for the detected file type.
     * Otherwise it is a server preview URL built from previewParams, or null when there are none.
     */
    private val FileInfoViewModel.previewUri: String?
        get() {
            // Files that are access-denied, encrypted or flagged as malware get no preview at all,
            // neither local nor server.
            if (isAccessDenied() || isEncrypted() || isMalware()) return null

            // A null extension is turned into an empty string before type detection, so detection
            // always receives a non-null value.
            val extension = this.extension
            // canonicalLocalUri is the candidate local file. It is used only if
            // validateLocalUriAsPreviewUri accepts it for the detected type.
            val fileUrl = this.canonicalLocalUri
            // When validation returns null, the Elvis operator falls through to the server
            // preview. If previewParams is also null, the whole getter yields null.
            return FileUtil.detectFileTypeByExtension(extension ?: "").validateLocalUriAsPreviewUri(fileUrl)
                    ?: previewParams?.let {
                        // The preview URL is built with the attachment_preview_min_size dimension
                        // resource, read in pixels, as part of its ImageParams.
                        AttachmentsUtils.getPreviewUrl(
                                it,
                                null,
                                ImageParams(
                                        0,
                                        resourceProvider.getDimensionPixelSize(
                                                R.dimen.attachment_preview_min_size
                                        )
                                )
                        )
                    }
        }

    /** Преобразование результата списка к внутреннему представлению. */
    private fun ListResultOfFileInfoViewModelMapOfStringString.toPagedListResult(params: DefAttachmentListParams) =
            PagedListResult(
                    result.map { it.toRegularAttachmentViewerArgs(params) },
                    haveMore,
                    metadata ?: HashMap(),
            )

    /** Создание аргументов просмотра обычного вложения из файла вложения. */
    private fun FileInfoViewModel.toRegularAttachmentViewerArgs(params: DefAttachmentListParams) =
            RegularAttachmentViewerArgs(
                    id = RegularAttachmentParams(
                            params.entity.blObjectName,
                            oldAttachmentId,
                            null,
                    ),
                    name = fullName,
                    allowedActions = allowedActions,
                    previewUri = previewUri,
                    detailsAppliedActions = detailsAppliedActions,
                    deleteService = deleteService,
            )

    /**
     * Валидировать фильтр.
     */
    private fun validate(filter: AttachmentFilter): AttachmentFilter {
        // Sets the flag in place on the filter from toControllerFilter. list and refresh both pass
        // through here, so every controller request carries folder = false.
        filter.folder = false
        return filter
    }

    /**
     * Nothing is registered until the Observable is subscribed, and each subscriber registers its
     * own controller callback.
     */
    override fun setDataRefreshCallback() =
            Observable.create<EnumSet<PaginationRefreshEvent>> { emitter ->
                val subscription = controller.dataRefreshed().subscribe(object : DataRefreshedAttachmentControllerCallback() {
                    // The metadata delivered with the event is ignored; every refresh becomes the
                    // same single-element LIST_UPDATED set.
                    override fun onEvent(metadata: HashMap<String, String>) {
                        // The emitted set always holds exactly LIST_UPDATED, so subscribers cannot
                        // tell what kind of change the controller reported.
                        emitter.onNext(EnumSet.of(PaginationRefreshEvent.LIST_UPDATED))
                    }
                })
                // Disposing the subscriber disables the controller subscription, so the callback
                // stops emitting into a finished emitter.
                emitter.setCancellable { subscription.disable() }
            }

    /**
     * The same params object is used both to build the filter and to map results, so every item's
     * blObjectName matches the request that loaded it.
     */
    override fun list(params: DefAttachmentListParams) =
            Observable
                    .fromCallable { controller.list(validate(params.toControllerFilter())) }
                    .map { it.toPagedListResult(params = params) }

    /**
     * Differs from list only in calling controller.refresh; the filter validation and result
     * mapping are identical, so refreshed pages have the same shape.
     */
    override fun refresh(params: DefAttachmentListParams) =
            Observable
                    .fromCallable { controller.refresh(validate(params.toControllerFilter())) }
                    .map { it.toPagedListResult(params = params) }

}
