package ru.gardetra.sbis.attachments.ui.mapper

import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.CallSuper

import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.ui.AttachmentsUiPlugin
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Класс для обработки заголовков.
 *
 * @property context тематизированный контекст
 *
 * @see formatTitle
 */
open class AttachmentTitleFormatter(
    val context: SbisThemedContext = AttachmentsUiPlugin.themedComponent
) {

    /**
     * Получение имени вложения без расширения, если формат файла известен.
     */
    @CallSuper
    open fun formatTitle(model: AttachmentModel): CharSequence {
        // The extension is trimmed before styling, so the danger colour covers only the shortened
        // name.
        val attachmentName = trimExtension(model.name)
        // Only EDO models are highlighted. Other models with the MALWARE flag keep plain text.
        return if (model is AttachmentEdoModel && model.hasFlag(AttachmentFlag.MALWARE)) {
            // В ЭДО вложения с малварью выделяются в тексте
            malwareAttachmentTitle(context, attachmentName)
        } else {
            attachmentName
        }
    }

    /**
     * Стилизует название вложения с малварью, окрашивая текст цветом из атрибута dangerTextColor.
     */
    private fun malwareAttachmentTitle(context: SbisThemedContext, attachmentName: String): CharSequence {
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge does not take the
        // colour.
        return SbisSpannableStringBuilder().append(
            attachmentName, ForegroundColorSpan(context.getColorFromAttr(R.attr.dangerTextColor)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Убрать у названия файла расширение.
     */
    private fun trimExtension(name: String): String {
        // Unknown types keep the full name. Known types lose only the part after the last dot:
        // "archive.tar.gz" gives "archive.tar".
        return if (FileUtil.detectFileType(name) == FileUtil.FileType.UNKNOWN) name
        else name.substringBeforeLast('.')
    }
}
