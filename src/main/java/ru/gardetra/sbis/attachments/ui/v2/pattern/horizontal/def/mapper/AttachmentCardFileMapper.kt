/*
 * Turns one AttachmentModel into a full-span binding item for the horizontal card feed. It decides
 * whether the card shows a caption and a video badge. It builds a preview view model but asks the
 * preview builder for content only for supported file types. The result wraps an
 * AttachmentHorizontalFileVM, binds the click handler and state provider as layout variables, and
 * takes its layout from the constructor flag.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.isEncrypted
import ru.gardetra.sbis.attachments.models.v2.base.isMalware
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem
import ru.gardetra.sbis.attachments.ui.v2.utils.iconDrawable
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Apart from the preview type set, which is computed once at construction, it holds no per-item
 * state, so one instance can map any number of models.
 */
internal class AttachmentCardFileMapper(
    private val context: SbisThemedContext,
    private val previewContentBuilder: AttachmentPreviewContentBuilder,
    private val isSpannable: Boolean
) {
    /** Типы файлов, для которых строится предпросмотр. */
    private val supportedPreviewTypes = EnumSet.complementOf(IGNORED_PREVIEW_FORMAT)

    /** Подпись нужна всем файлам, кроме обычных изображений и видео. */
    private fun AttachmentModel.needTitle() = isMalware
                || isEncrypted
                || (type !== FileType.IMAGE && type !== FileType.VIDEO)

    /**
     * Returns an AttachmentBindingItem; the handler and provider become layout binding variables
     * and are not stored in the view model.
     */
    fun map(
        model: AttachmentModel,
        clickHandler: AttachmentClickHandler,
        stateProvider: AttachmentStateProvider
    ) = model.let {
        // A plain image or video gets a null title, while an encrypted image or a document gets
        // its full title.
        val title = if (it.needTitle()) it.fullTitle() else null
        // The badge is decided apart from the title rule, so an encrypted video shows both its
        // title and the video badge.
        val isVideo = it.type == FileType.VIDEO
        // Both parts of the preview id use the same attachment id string. The placeholder drawable
        // is always set. The content builder runs only for types outside IGNORED_PREVIEW_FORMAT;
        // for other types the content is null.
        val previewViewModel = AttachmentPreviewViewModel(
            AttachmentPreviewId(it.id.id.toString(), it.id.id.toString()),
            AttachmentPreviewPlaceholder.ByDrawable(it.extension, it.iconDrawable(context, true, true)),
            if (model.type in supportedPreviewTypes) previewContentBuilder.buildOrNull(it) else null
        )

        // The view model is both the bound item and its comparator, so list diffing goes through
        // areTheSame and hasTheSameContent. The options stretch the card across the full span.
        AttachmentHorizontalFileVM(
            model = it,
            title = title,
            videoBadgeVisible = isVideo,
            preview = previewViewModel
        ).let { vm ->
            AttachmentBindingItem(
                data = vm,
                comparableData = vm,
                layoutResId = if (isSpannable) {
                    R.layout.attachmentsui_card_file_list_item_spannable
                } else {
                    R.layout.attachmentsui_card_file_list_item
                },
                bindingVars = mapOf(
                    BR.clickHandler to clickHandler,
                    BR.stateProvider to stateProvider
                ),
                options = Options(
                    isFullSpan = true
                )
            )
        }
    }
}
