/*
 * Loads buffer attachments from the buffer controller and turns them into pages of viewer
 * arguments. It also turns the controller's data-refreshed notifications into list-update events.
 * list and refresh each wrap a controller call in Observable.fromCallable, so the call runs when
 * and where the subscriber decides, and an exception reaches the subscriber as onError. Both
 * methods share one conversion into PagedListResult. Preview URLs from the server depend on a
 * thumbnail height that is computed lazily once from the application context.
 */
package ru.gardetra.sbis.disk.diskmain.buffer.viewer

import android.content.Context
import io.reactivex.Observable
import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.canonicalUri
import ru.gardetra.sbis.attachments.decl.getFullName
import ru.gardetra.sbis.attachments.decl.getOldAttachmentId
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.AttachmentsUtils
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.diskmain.buffer.BufferAttachmentDeleteService
import ru.gardetra.sbis.smartbuffer.generated.BufferController
import ru.gardetra.sbis.smartbuffer.generated.BufferFilter
import ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback
import ru.gardetra.sbis.smartbuffer.generated.ListResultOfFileInfoViewModelMapOfStringString
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PagedListResult
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Интерактор получения данных о вложениях буфера для постраничного отображения.
 *
 * @param appContext контекст приложения
 * @param controllerProvider провайдер контроллера буфера
 * @param deleteService сервис удаления вложений буфера
 */
class BufferPaginatedViewerInteractor(
    private val appContext: Context,
    private val controllerProvider: DependencyProvider<BufferController>,
    private val deleteService: BufferAttachmentDeleteService
) : PaginatedSliderInteractor<BufferListParams, ViewerArgs> {

    /**
     * Takes the height of the first default preview size. If createDefaultSizes returns an empty
     * list, the value is null and server previews are never requested.
     */
    private val thumbnailHeight: Int? by lazy {
        AttachmentPreviewSourcesFactory
            .createDefaultSizes(appContext)
            .firstOrNull()
            ?.height
    }

    /**
     * Each subscriber opens its own controller subscription. The contents of the callback map are
     * ignored, so every notification is reported as the single event LIST_UPDATED.
     */
    override fun setDataRefreshCallback(): Observable<EnumSet<PaginationRefreshEvent>> =
        Observable.create { emitter ->
            val subscription = controllerProvider.get().dataRefreshed().subscribe(object : DataRefreshedCallback() {

                override fun onEvent(map: HashMap<String, String>) {
                    emitter.onNext(EnumSet.of(PaginationRefreshEvent.LIST_UPDATED))
                }

            })
            // Disposing the observable disables the controller subscription, so no events are
            // emitted after cancellation.
            emitter.setCancellable { subscription.disable() }
        }

    /**
     * params is ignored, and a new default BufferFilter is sent on each call. Because the
     * controller is fetched inside the callable, a failure in get() or list() also arrives as
     * onError.
     */
    override fun list(
        params: BufferListParams
    ): Observable<PagedListResult<ViewerArgs>> =
        Observable.fromCallable { controllerProvider.get().list(BufferFilter()) }
            .map { it.toPagedListResult() }

    /**
     * Same as list, except that it calls the controller's refresh instead of list.
     */
    override fun refresh(
        params: BufferListParams
    ): Observable<PagedListResult<ViewerArgs>> =
        Observable.fromCallable { controllerProvider.get().refresh(BufferFilter()) }
            .map { it.toPagedListResult() }

    /**
     * Each result item becomes viewer arguments, and haveMore is passed through unchanged. If
     * metadata is null, an empty mutable map is used instead.
     */
    private fun ListResultOfFileInfoViewModelMapOfStringString.toPagedListResult(): PagedListResult<ViewerArgs> =
        PagedListResult(
            result.map { it.toRegularAttachmentViewerArgs() },
            haveMore,
            metadata ?: mutableMapOf()
        )

    /**
     * The preview is chosen in order. First comes the canonical local path, if
     * validateLocalUriAsPreviewUri accepts it for the file type detected from the extension; a
     * null extension is checked as "". Otherwise a server preview URL is used, built with
     * ImageParams(0, thumbnailHeight), but only when previewParams and thumbnailHeight are both
     * non-null. If neither applies, previewUri is null. The !! follows the takeIf null check, and
     * the lazy value does not change once it has been read.
     */
    private fun FileInfoViewModel.toRegularAttachmentViewerArgs(): ViewerArgs =
        RegularAttachmentViewerArgs(
            regularAttachmentParams = RegularAttachmentParams(
                sdkDeclName = "FileSD",
                oldId = getOldAttachmentId()
            ),
            fullTitle = getFullName(),
            allowedActions = bufferAllowedActions,
            previewUri = FileUtil.detectFileTypeByExtension(extension.orEmpty())
                .validateLocalUriAsPreviewUri(canonicalUri(localPath))
                ?: previewParams?.takeIf { thumbnailHeight != null }
                    ?.let { AttachmentsUtils.getPreviewUrl(it, null, ImageParams(0, thumbnailHeight!!)) },
            operationDeleteService = deleteService
        )

}
