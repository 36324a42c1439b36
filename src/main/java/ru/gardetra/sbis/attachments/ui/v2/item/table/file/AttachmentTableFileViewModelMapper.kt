/*
 * Builds the table view model for a file attachment from its AttachmentModel. buildViewModel
 * receives the swipe items, signs, attributes, visibility flags and muted effect already computed,
 * and adds a preview and a title. The preview always gets an id and an icon placeholder. It gets
 * content only for image files, and only when the content builder returns something.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.file

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentUnaccentedEffectProvider
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.uiTitle
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.utils.iconDrawable
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Маппер данных из [AttachmentModel] в [AttachmentTableFileViewModel].
 *
 * @param context Специальный контекст, ограниченный определенной темой оформления.
 * @param swipeMenuConfig Кастомизация свайпа.
 * @param unaccentedProvider Провайдер флага unaccented.
 * @param previewContentBuilder Билдер для превью.
 */
internal class AttachmentTableFileViewModelMapper(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    unaccentedProvider: AttachmentUnaccentedEffectProvider? = null,
    private val previewContentBuilder: AttachmentPreviewContentBuilder,
) : AttachmentTableItemViewModelMapper<AttachmentTableFileViewModel>(
    context,
    swipeMenuConfig,
    unaccentedProvider
) {

    /**
     * IMAGE is the only type that gets preview content, and lazy creation waits to build the set
     * until the first mapping.
     */
    private val supportedPreviewTypes: EnumSet<FileUtil.FileType> by lazy {
        EnumSet.of(FileUtil.FileType.IMAGE)
    }

    override fun buildViewModel(
        model: AttachmentModel,
        swipeMenuItems: List<SwipeMenuItem>,
        signs: CharSequence,
        attributes: CharSequence,
        isSignsVisible: Boolean,
        isAttributesVisible: Boolean,
        unaccentedEffect: Boolean
    ): AttachmentTableFileViewModel {
        // Both parts of the preview id are the same string form of the attachment id, so id 42
        // gives ("42", "42").
        val previewId = AttachmentPreviewId(model.id.id.toString(), model.id.id.toString())
        // The placeholder pairs the extension with the attachment's icon drawable and is built for
        // every file, including non-image ones.
        val previewPlaceholder = AttachmentPreviewPlaceholder.ByDrawable(
            model.extension,
            model.iconDrawable(context, false, true),
        )
        // A non-image model becomes null here, which skips the content builder in the next step.
        val previewModel = model.takeIf { it.type in supportedPreviewTypes }
        // Either a null model or a null result from buildOrNull leaves previewContent null.
        val previewContent = previewModel?.let { previewContentBuilder.buildOrNull(it) }
        val preview = AttachmentPreviewViewModel(
            previewId,
            previewPlaceholder,
            previewContent
        )
        val title = model.uiTitle(context)
        return AttachmentTableFileViewModel(
            model, preview, swipeMenuItems,
            title, signs, attributes,
            isSignsVisible, isAttributesVisible,
            unaccentedEffect
        )
    }
}
