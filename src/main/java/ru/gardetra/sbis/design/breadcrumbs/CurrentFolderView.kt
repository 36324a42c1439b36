/*
 * Shows the header of the current folder as a horizontal row: a back arrow icon, then the folder
 * title, then a thin separator line along the bottom edge. The title takes all the width the arrow
 * does not, and is limited to one line. The background switches between the default and the
 * read-only color. The line is drawn in onDraw until hideDivider() turns it off.
 */
package ru.gardetra.sbis.design.breadcrumbs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Заголовок текущей папки: стрелка возврата и название папки, снизу разделитель.
 */
class CurrentFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView = SbisTextView(context).apply {
        setSabyIcon(SabyIcon.Icon.arrowBack)
        setTextColor(IconColor.LINK.getColor(context))
        gravity = Gravity.CENTER
    }

    private val titleView = SbisTextView(context).apply {
        setTextColor(TextColor.DEFAULT.getColor(context))
        // The size is given as the dimension resource's value in pixels, not as a resource id.
        textSize = resources.getDimension(R.dimen.current_folder_view_title_font_size)
        maxLines = 1
    }

    private val dividerPaint = Paint().apply {
        color = SeparatorColor.DEFAULT.getColor(context)
        // The line is one density unit thick, for example 2 px on a screen with density 2.
        strokeWidth = resources.displayMetrics.density
    }

    private var showDivider = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val offset = Offset.M.getDimenPx(context)
        setPadding(offset, Offset.S.getDimenPx(context), offset, Offset.S.getDimenPx(context))
        // LinearLayout skips onDraw by default, so without this line the separator would never be
        // drawn.
        setWillNotDraw(false)
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(
            titleView,
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = Offset.S.getDimenPx(context)
                marginEnd = resources.getDimensionPixelSize(R.dimen.current_folder_view_title_margin_end)
            }
        )
        // Starts with the default background. Calling this later switches the color again.
        setAdditionalStyle(false)
    }

    /** Устанавливает название текущей папки. */
    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** Скрывает разделитель снизу. */
    fun hideDivider() {
        showDivider = false
        // The view is redrawn at once, so the line disappears without waiting for another change.
        invalidate()
    }

    /** Дополнительный стиль: неакцентный фон вместо основного. */
    fun setAdditionalStyle(isAdditional: Boolean) {
        setBackgroundColor(
            if (isAdditional) BackgroundColor.READ_ONLY.getColor(context) else BackgroundColor.DEFAULT.getColor(context)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showDivider) {
            // The line's center is half a stroke above the bottom, so the whole line stays inside
            // the view. For example, a height of 100 with a 2 px stroke gives y = 99. The line is
            // drawn after the background, and the children are drawn over it.
            val y = height - dividerPaint.strokeWidth / 2
            canvas.drawLine(0f, y, width.toFloat(), y, dividerPaint)
        }
    }
}
