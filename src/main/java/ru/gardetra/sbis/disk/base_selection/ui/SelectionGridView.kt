/*
 * Lays children out in equal-width columns by giving each one a flex basis of 1/columnCount inside
 * a wrapping FlexboxLayout, then draws vertical lines between the columns. The two addView
 * overloads shown give each added view fresh layout params with the current basis. Changing
 * columnCount rewrites the basis of existing children and requests layout. Horizontal dividers
 * between rows come from a drawable.
 */
package ru.gardetra.sbis.disk.base_selection.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Контейнер, по сути, реализует строту [FlexboxLayout.setFlexWrap]. Необходим для отображения элементов выбора
 * в несколько колонок.
 */
internal class SelectionGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * For 3 columns this is about 0.333, so three children fit in a row before wrapping.
     */
    private val flexBasis get() = 1f / columnCount

    var columnCount: Int = 1
        set(value) {
            // Zero or negative counts are ignored and the old count is kept, so flexBasis never
            // divides by zero.
            if (value > 0) {
                field = value
                updateChildren()
                requestLayout()
            }
        }

    private val columnDivider = Paint().apply {
        color = context.getColorFromAttr(R.attr.separatorColor)
        strokeWidth = ThemeUtil.getDimenPx(context, R.attr.borderThickness_s).toFloat()
    }

    private val divider: Drawable? by lazy {
        ContextCompat.getDrawable(context, ru.gardetra.sbis.disk.R.drawable.docview_selection_grid_view_divider)
    }

    init {
        // Wrapping moves children that do not fit onto the next row, which together with the flex
        // basis produces columns.
        flexWrap = FlexWrap.WRAP
        clipToPadding = false
        // The divider drawable is drawn only between rows, not before the first row or after the
        // last.
        showDividerHorizontal = SHOW_DIVIDER_MIDDLE
        dividerDrawableHorizontal = divider
    }

    private fun drawColumnDivider(canvas: Canvas?) {
        if (canvas == null || columnCount <= 1) return
        // This is integer division: a width of 301 with 3 columns gives 100px per column, so lines
        // are drawn at x=100 and x=200.
        val width = width / columnCount
        for (i in 1 until columnCount) {
            val x = width * i.toFloat()
            canvas.drawLine(
                x,
                0f,
                x,
                height.toFloat(),
                columnDivider
            )
        }
    }

    /**
     * Под капотом FlexboxLayout использует [ViewGroup.LayoutParams]. Чтобы корректно отобразить дочерние элементы
     * надо обновить их [FlexboxLayout.LayoutParams] исходя из [columnCount].
     */
    private fun updateChildren() {
        val flexBasis = flexBasis
        repeat(childCount) {
            (getChildAt(it).layoutParams as? LayoutParams)?.setFlexBasisPercent(flexBasis)
        }
    }

    private fun validateView(view: View) {
        val flexBasis = flexBasis
        // Any layout params the caller set are replaced with full width, wrap-content height and
        // the grid's basis.
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setFlexBasisPercent(flexBasis)
        }
    }

    override fun addView(child: View?) {
        child?.let(::validateView)
        super.addView(child)
    }

    override fun addView(child: View?, index: Int) {
        child?.let(::validateView)
        super.addView(child, index)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawing after the children puts the column lines on top of them.
        drawColumnDivider(canvas)
    }

    /**
     * Обновить элементы.
     */
    fun setViews(views: List<View>) {
        // Removing the old children first means the new list replaces them rather than being
        // appended.
        removeAllViews()
        views.forEach(::addView)
    }
}
