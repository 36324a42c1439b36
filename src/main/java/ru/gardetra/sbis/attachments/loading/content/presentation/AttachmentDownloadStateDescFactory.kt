package ru.gardetra.sbis.attachments.loading.content.presentation

import android.content.Context
import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory

/**
 * Фабрика для описаний состояния вложения.
 *
 * @param context контекст для получения ресурсов.
 */
internal class AttachmentDownloadStateDescFactory(context: Context) : AttachmentLoadStateDescFactory(context) {

    /**
     * @return описание загрузки вложения.
     *
     * @param progress процент выполнения загрузки.
     */
    fun downloadInProcessingDesc(progress: Int) =
        loadInProcessingDesc(progress, R.string.attachments_download_in_processing_prefix)

    /**
     * @return описание печати файла в пдф.
     *
     * @param progress процент выполнения печати.
     */
    fun pdfGenerationInProcessingDesc(progress: Int) =
        loadInProcessingDesc(progress, R.string.attachments_pdf_generation_in_processing_prefix)
}
