package ru.gardetra.sbis.richtext.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.richtext.util.RichWidgetUtil

/**
 * Текстовое поле богатого текста: нажатие на ссылку передаётся её span'у, остальные нажатия — полю.
 */
open class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // An id given in the layout stays.
        if (id == NO_ID) id = ru.gardetra.sbis.richtext.R.id.richtext_rich_text_view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        RichWidgetUtil.processLinkMovement(this, event) || super.onTouchEvent(event)
}
