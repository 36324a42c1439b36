/*
 * A list-header date/time text view that hands mode and date rendering to DateViewDelegate, which
 * is initialised with the same style arguments. A visible flag gates setVisibility, so changes are
 * ignored between hide() and show(). show() makes the view visible only when its text is not
 * blank. On Android O and above, new non-blank text schedules one extra layout request after the
 * next layout.
 */
package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Компонент "Дата/Время" для заголовка списка.
 */
class HeaderDateView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val delegate: DateViewDelegate
) : SbisTextView(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr
), BaseDateView by delegate {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.listHeaderDateTheme,
        @StyleRes defStyleRes: Int = ru.gardetra.sbis.design.view_ext.R.style.ItemDateHeaderDateViewDefaultTheme
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        DateViewDelegate(R.styleable.HeaderDateView[R.styleable.HeaderDateView_HeaderDateView_dateViewMode])
    ) {
        // Runs after the superclass is built, so the delegate can bind this view and read its
        // context.
        delegate.init(
            this,
            attrs,
            defStyleAttr,
            defStyleRes
        )
    }

    /**
     * Прячет компонент "Дата/Время"
     */
    fun hide() {
        // Order matters: visibility is set while visible is still true, otherwise the override
        // would drop the call.
        visibility = INVISIBLE
        visible = false
    }

    /**
     * Показывает компонент "Дата/Время"
     * Не сделает компонент видимым, если его текст не задан.
     */
    fun show() {
        // Set first so the setVisibility call below passes the gate.
        visible = true
        if (!text.isNullOrBlank()) {
            visibility = VISIBLE
        }
    }

    override fun setVisibility(visibility: Int) {
        if (visible) {
            super.setVisibility(visibility)
        }
    }

    override var text: CharSequence?
        get() = super.text
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // После смены на непустой текст один раз повторно запрашиваем layout
                if (value != text && !value.isNullOrBlank()) {
                    addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                            oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // Removing itself keeps the listener one-shot; requestLayout is posted
                            // so it is not issued from inside the current layout pass.
                            view.removeOnLayoutChangeListener(this)
                            post {
                                requestLayout()
                            }
                        }
                    })
                }
            }

            super.text = value
        }

    /**
     * Gate for setVisibility; false only between hide() and show().
     */
    private var visible: Boolean = true
}
