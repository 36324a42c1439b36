package ru.gardetra.sbis.attachments.ui.v2.item

import android.app.Application
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder

/**
 * Предпросмотр вложения: иконка типа файла как заглушка и источники превью, если тип вложения
 * входит в [supportedPreviewTypes].
 */
fun AttachmentModel.previewVM(
    application: Application,
    previewSourcesFactory: AttachmentPreviewSourcesFactory,
    supportedPreviewTypes: Set<FileUtil.FileType>
): AttachmentPreviewVM = AttachmentPreviewVM(
    id = id,
    placeholder = AttachmentPreviewVM.Placeholder(
        id = type,
        drawable = DocumentIconDrawable(
            application,
            DocumentIconParamsBuilder
                .create(application)
                .fromType(type)
                .sizeRes(R.dimen.attachmentsui_file_row_list_item_icon_size)
                .build()
        )
    ),
    sources = state.previewInfo
        ?.takeIf { type in supportedPreviewTypes }
        ?.let(previewSourcesFactory::create)
        .orEmpty(),
    autoPlayGif = false
)
