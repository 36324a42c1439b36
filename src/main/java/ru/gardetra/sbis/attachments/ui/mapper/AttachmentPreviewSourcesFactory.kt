package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import android.net.Uri
import android.util.Size
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.PreviewSize

/**
 * Фабрика источников предпросмотра вложения для размеров превью по умолчанию.
 *
 * @property context контекст для расчёта размеров превью.
 */
class AttachmentPreviewSourcesFactory(
    private val context: Context
) {

    private val contentBuilder = AttachmentPreviewContentBuilder()

    /**
     * Источники предпросмотра по [previewInfo]: локальное превью или адрес с сервера — одним источником,
     * адрес, строящийся по размеру, — источником на каждый размер по умолчанию.
     */
    fun create(previewInfo: AttachmentPreviewInfo): List<AttachmentPreviewSource> =
        when (val content = contentBuilder.build(previewInfo)) {
            is AttachmentPreviewContent.ByUri -> {
                val size = createDefaultSizes(context).last()
                listOf(AttachmentPreviewSource(content.uri, false, PreviewSize(size.width, size.height)))
            }
            is AttachmentPreviewContent.BySizeableUrl -> createDefaultSizes(context).map {
                AttachmentPreviewSource(
                    Uri.parse(content.sizeableUrl.buildUrl(it.height)),
                    false,
                    PreviewSize(it.width, it.height)
                )
            }
        }

    companion object {

        /**
         * Дефолтный список размеров превью.
         */
        fun createDefaultSizes(context: Context): List<Size> = AttachmentPreviewSizes.createDefaultSizes(context)
    }
}
