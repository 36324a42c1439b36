package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Простая фабрика описаний состояния загрузки вложения.
 *
 * @param context контекст, используемый при формировании описаний
 */
open class AttachmentLoadStateDescFactory(val context: Context) {

    /**
     * Описание некорректного завершения загрузки.
     */
    fun loadErrorDesc(errorMessage: String): CharSequence {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the danger colour from spreading to text inserted at the
        // span's edges.
        return SbisSpannableStringBuilder()
            .append(
                errorMessage,
                ForegroundColorSpan(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.dangerTextColor)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }

    /**
     * Описание загрузки в процессе выполнения.
     *
     * @param progress % текущей загрузки файла. При 0 выводится описание ожидания в очереди
     * @param templateRes ресурс шаблона текста для отображения прогресса загрузки,
     * контролируемого аргументом [progress].
     * Должен иметь один аргумент, соответствующий по смыслу аргументу [progress].
     */
    fun loadInProcessingDesc(progress: Int, @StringRes templateRes: Int = R.string.attachment_load_in_processing_desc_template): CharSequence {
        // A progress of 0 shows the queue text and ignores templateRes. Otherwise progress is
        // passed as the template's single argument, e.g. 42. Both texts use the hint colour.
        return SbisSpannableStringBuilder()
            .append(
                if (progress == 0) context.getString(R.string.attachment_load_in_queue)
                else context.getString(templateRes, progress),
                ForegroundColorSpan(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.hintTextColor)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }
}
