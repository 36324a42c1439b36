/*
 * Builds folder view models for the table list. The swipe menu items, signs, attributes, their
 * visibility flags and the unaccented effect arrive as arguments to buildViewModel and are copied
 * as given. This class adds only a preview and the title. Every folder shares one placeholder
 * drawable, created lazily on first use. No preview content is ever set, so only the placeholder
 * is offered.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.folder

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentUnaccentedEffectProvider
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.design.R as RDesign

/** Маппер создания моделей для отображения вложения-папки в табличном представлении. */
internal class AttachmentTableFolderViewModelMapper(
    context: SbisThemedContext, swipeMenuConfig: AttachmentSwipeConfig?,
    unaccentedProvider: AttachmentUnaccentedEffectProvider? = null
) : AttachmentTableItemViewModelMapper<AttachmentTableFolderViewModel>(context, swipeMenuConfig, unaccentedProvider) {

    /** Заглушка для иконки папки. */
    private val folderPlaceholder: AttachmentPreviewPlaceholder by lazy {
        // FOLDER selects the icon and, through toString, also becomes the placeholder id, so all
        // folders share one id.
        val type = FileUtil.FileType.FOLDER
        // The icon uses the folder row size dimension and the secondaryIconColor theme attribute,
        // both resolved through the themed context.
        AttachmentPreviewPlaceholder.ByDrawable(
            id = type.toString(),
            drawable = DocumentIconDrawable(
                context,
                DocumentIconParamsBuilder.create(context)
                    .fromType(type)
                    .sizeRes(R.dimen.attachmentsui_folder_row_list_item_icon_size)
                    .colorAttr(RDesign.attr.secondaryIconColor)
                    .build()
            )
        )
    }

    override fun buildViewModel(
        model: AttachmentModel,
        swipeMenuItems: List<SwipeMenuItem>,
        signs: CharSequence,
        attributes: CharSequence,
        isSignsVisible: Boolean,
        isAttributesVisible: Boolean,
        unaccentedEffect: Boolean
    ): AttachmentTableFolderViewModel {
        // The preview id repeats model.id.id as a string in both parts. Content is null, so
        // folders get no preview contents.
        return AttachmentTableFolderViewModel(
            attachmentModel = model,
            preview = AttachmentPreviewViewModel(
                id = AttachmentPreviewId(model.id.id.toString(), model.id.id.toString()),
                placeholder = folderPlaceholder,
                content = null
            ),
            swipeMenuItems = swipeMenuItems,
            title = model.title,
            signs = signs,
            attributes = attributes,
            isSignsVisible = isSignsVisible,
            isAttributesVisible = isAttributesVisible,
            unaccentedEffect = unaccentedEffect
        )
    }
}
