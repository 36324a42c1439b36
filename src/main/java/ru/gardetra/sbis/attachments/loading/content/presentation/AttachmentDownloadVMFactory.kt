/*
 * Turns a DownloadRequest into the initial AttachmentDownloadVM shown before loading starts, with
 * progress 0, no error and a queued or decryption description. Title, preview and placeholder icon
 * are each chosen per request subtype by a when without an else branch, so a new subtype must be
 * added to each of them. Decryption requests differ from the rest: they get a lock icon, a
 * decryption-specific text and no progress bar. All placeholders go through the shared icon
 * helper, which turns any id into a string and renders the built DocumentIconParams as a
 * DocumentIconDrawable.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.content.Context
import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByCertificateRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByPasswordRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadEdoRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadFedAttachmentRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadPrintFormRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.ui.R as AttachmentsUiR
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фабрика для создания view моделей загрузки вложений.
 *
 * @param context контекст для получения строковых ресурсов.
 * @param previewContentBuilder строитель превью вложения.
 */
internal class AttachmentDownloadVMFactory(
    private val context: Context,
    private val previewContentBuilder: AttachmentPreviewContentBuilder
) {

    /**
     * @return view модель загрузки вложения.
     *
     * @param request запрос загрузки.
     */
    fun createDownloadVM(request: DownloadRequest): AttachmentDownloadVM =
        AttachmentDownloadVM(
            title = title(request),
            previewViewModel = previewModel(request),
            showProgress = needShowProgress(request),
            state = AttachmentLoadState(
                progress = 0,
                desc = desc(request),
                isError = false
            )
        )

    /**
     * Picks the placeholder drawable for a request. The two decryption branches come first, so a
     * request that matches them gets the tinted lock icon before any later branch is tried. The
     * other branches derive the icon from a file name or from the URL file type. They are sized
     * with placholderSize but not tinted with placeholderColor. The id passed along is the icon or
     * name the drawable is built from, for example the EDO file name.
     */
    private fun icon(request: DownloadRequest): AttachmentPreviewPlaceholder = when (request) {
        is DownloadDecryptByCertificateRequest -> icon(
            id = SabyIcon.Icon.lock,
            build = { step ->
                step.fromIcon(SabyIcon.Icon.lock)
                    .colorRes(placeholderColor)
                    .sizeRes(placholderSize)
                    .build()
            }
        )
        is DownloadDecryptByPasswordRequest -> icon(
            id = SabyIcon.Icon.lock,
            build = { step ->
                step.fromIcon(SabyIcon.Icon.lock)
                    .colorRes(placeholderColor)
                    .sizeRes(placholderSize)
                    .build()
            }
        )
        is DownloadEdoRequest -> icon(
            id = request.model.fileName,
            build = { step -> step.fromName(request.model.fileName).sizeRes(placholderSize).build() }
        )
        is DownloadByUrlRequest -> icon(
            id = FileUtil.FileType.URL,
            build = { step -> step.fromType(FileUtil.FileType.URL).sizeRes(placholderSize).build() }
        )
        is DownloadPrintFormRequest -> icon(
            id = request.fileName,
            build = { step -> step.fromName(request.fileName).sizeRes(placholderSize).build() }
        )
        is DownloadFedAttachmentRequest -> icon(
            id = request.fileName,
            build = { step -> step.fromName(request.fileName).sizeRes(placholderSize).build() }
        )
    }

    /**
     * Builds the preview model, whose id pairs the attachment's localId and diskUuid as strings. A
     * URL request has no attachment id, so the url fills both slots. Only EDO requests get preview
     * content, built from their previewInfo; the others show just the placeholder.
     */
    private fun previewModel(request: DownloadRequest): AttachmentPreviewViewModel = when (request) {
        is DownloadEdoRequest -> AttachmentPreviewViewModel(
            id = AttachmentPreviewId(
                primaryId = "${request.model.attachmentId.localId}",
                secondaryId = "${request.model.attachmentId.diskUuid}"
            ),
            placeholder = icon(request),
            content = previewContent(request)
        )
        is DownloadPrintFormRequest -> AttachmentPreviewViewModel(
            id = AttachmentPreviewId(
                primaryId = "${request.attachmentId.localId}",
                secondaryId = "${request.attachmentId.diskUuid}"
            ),
            placeholder = icon(request),
            content = null
        )
        is DownloadFedAttachmentRequest -> AttachmentPreviewViewModel(
            id = AttachmentPreviewId(
                primaryId = "${request.attachmentId.localId}",
                secondaryId = "${request.attachmentId.diskUuid}"
            ),
            placeholder = icon(request),
            content = null
        )
        is DownloadByUrlRequest -> AttachmentPreviewViewModel(
            id = AttachmentPreviewId(
                primaryId = request.url,
                secondaryId = request.url
            ),
            placeholder = icon(request),
            content = null
        )
    }

    /**
     * For a URL request the url is used when fileName is null.
     */
    private fun title(request: DownloadRequest): CharSequence = when (request) {
        is DownloadEdoRequest -> request.model.title
        is DownloadPrintFormRequest -> request.fileName
        is DownloadFedAttachmentRequest -> request.fileName
        is DownloadByUrlRequest -> request.fileName ?: request.url
    }

    /**
     * Decryption requests describe the decryption mode, by certificate or by password. Every other
     * request starts with the generic queued text from the attachments UI module.
     */
    private fun desc(request: DownloadRequest): CharSequence = context.getString(
        when (request) {
            is DownloadDecryptByCertificateRequest -> R.string.attachments_download_decrypted_by_certificate_desc
            is DownloadDecryptByPasswordRequest -> R.string.attachments_download_decrypted_by_password_desc
            else -> AttachmentsUiR.string.attachment_load_in_queue
        }
    )

    /**
     * Progress is hidden only for the two decryption request kinds, the same two that get their
     * own texts in desc.
     */
    private fun needShowProgress(request: DownloadRequest): Boolean =
        request !is DownloadDecryptByCertificateRequest && request !is DownloadDecryptByPasswordRequest

    /**
     * A null from buildOrNull is passed through, which leaves the preview with only its
     * placeholder.
     */
    private fun previewContent(model: DownloadEdoRequest): AttachmentPreviewContent? =
        previewContentBuilder.buildOrNull(model.model.previewInfo)

    /**
     * Shared placeholder factory. The id is converted to a string, so an icon value, a file name
     * or a FileType can all serve as the key. The build lambda gets a fresh builder from
     * DocumentIconParamsBuilder.create, and DocumentIconDrawable draws the finished params.
     */
    private fun icon(
        id: Any,
        build: (DocumentIconParamsBuilding.MainBuildingStep) -> DocumentIconParams
    ): AttachmentPreviewPlaceholder =
        AttachmentPreviewPlaceholder.ByDrawable(
            id = id.toString(),
            drawable = DocumentIconDrawable(context, build(DocumentIconParamsBuilder.create(context)))
        )
}
