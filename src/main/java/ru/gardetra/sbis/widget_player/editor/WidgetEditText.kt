/*
 * EditText that keeps the Spannable or Editable it is given instead of building a new one, and
 * always stores its text as editable. Before the normal drawing, it paints the
 * LayoutBackgroundSpan backgrounds under the text. A caller can also suppress layout requests
 * while it runs a block of changes.
 */
package ru.gardetra.sbis.widget_player.editor

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.richtext.span.background.LayoutBackgroundSpan

/**
 * [EditText], используемый для отображения [EditableType.Text]
 * Сохраняет форматированный текст в отличии от базового и дефолтно устанавливает шрифт.
 */
class WidgetEditText(context: Context) : AppCompatEditText(context) {

    init {
        gravity = Gravity.TOP
        typeface = TypefaceManager.getRobotoRegularFont(context)
        background = null
        setPadding(0, 0, 0, 0)
        // Both factories pass through text that is already Editable or Spannable. The text object
        // and its spans therefore stay the ones the caller supplied.
        setEditableFactory(PreserveEditableFactory)
        setSpannableFactory(PreserveSpannableFactory)
        // On Android P and later, fallback line spacing is off, so lines do not grow taller for
        // fallback fonts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isFallbackLineSpacing = false
    }

    private var lockRequestLayout = false

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The requested buffer type is ignored and EDITABLE is always passed, so the editable
        // factory is always used.
        super.setText(text, TextView.BufferType.EDITABLE)
    }

    override fun onDraw(canvas: Canvas) {
        // Backgrounds are drawn first so that the text paints over them.
        canvas.drawBackground()
        super.onDraw(canvas)
    }

    override fun requestLayout() {
        if (!lockRequestLayout) super.requestLayout()
    }

    /**
     * Any requestLayout call made while block runs is dropped, and the flag is cleared after block
     * returns.
     */
    fun lockLayout(block: () -> Unit) {
        lockRequestLayout = true
        block()
        lockRequestLayout = false
    }

    private fun Canvas.drawBackground() {
        val editableText = text ?: return
        val editableLayout = layout ?: return
        // Each span draws itself from the current layout, using its own start and end offsets in
        // the text.
        editableText.getSpans(0, editableText.length, LayoutBackgroundSpan::class.java).forEach { span ->
            span.draw(this, editableLayout, editableText.getSpanStart(span), editableText.getSpanEnd(span))
        }
    }

    object PreserveSpannableFactory : Spannable.Factory() {
        override fun newSpannable(source: CharSequence?): Spannable {
            // Anything that is not a Spannable goes to the platform's default factory.
            return (source as? Spannable) ?: Spannable.Factory.getInstance().newSpannable(source)
        }
    }

    object PreserveEditableFactory : Editable.Factory() {
        override fun newEditable(source: CharSequence?): Editable {
            return (source as? Editable) ?: Editable.Factory.getInstance().newEditable(source)
        }
    }
}
