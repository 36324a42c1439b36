package ru.gardetra.sbis.attachments.ui.view.collage.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.AttachmentsUiPlugin
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentTitleFormatter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Форматтер названия вложения для вариантов отображения вложений типа «коллаж».
 *
 */
internal class CollageAttachmentTitleFormatter(
    context: SbisThemedContext = AttachmentsUiPlugin.themedComponent
) : AttachmentTitleFormatter(context) {

    /**
     * Each call builds a new spannable that holds only the name, with one span.
     */
    override fun formatTitle(model: AttachmentModel): CharSequence {
        super.formatTitle(model)
        val name = model.name
        // Окончание названия, начиная с последней точки, при обрезке всегда остаётся видимым.
        val tail = name.lastIndexOf('.')
        return SpannableStringBuilder(name).apply {
            // The span covers the whole name, so it draws the whole title and replaces the normal
            // text layout.
            setSpan(PermanentTailSpan(tail), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
