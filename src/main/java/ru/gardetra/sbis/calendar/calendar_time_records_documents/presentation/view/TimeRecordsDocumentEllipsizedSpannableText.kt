package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текст со стилями, обрезаемый многоточием в конце по числу строк.
 */
class TimeRecordsDocumentEllipsizedSpannableText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Показать текст [text] с его стилями. */
    fun setSpannedText(text: Spanned) {
        setText(text, BufferType.SPANNABLE)
    }
}
