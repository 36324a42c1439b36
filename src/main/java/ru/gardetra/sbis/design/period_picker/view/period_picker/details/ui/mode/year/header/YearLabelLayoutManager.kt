/*
 * Lays out the year row horizontally. It sets each child's width to an equal share of the inner
 * width, so that VISIBLE_ITEM_COUNT items fill the row. This applies both to new params and to
 * params a child already carries.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Горизонтальная разметка строки годов: одновременно видно [VISIBLE_ITEM_COUNT] лет равной ширины.
 */
internal class YearLabelLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = fit(super.generateDefaultLayoutParams())

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        if (lp != null) fit(lp)
        return super.checkLayoutParams(lp)
    }

    private fun fit(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams = lp.apply {
        val available = this@YearLabelLayoutManager.width - paddingStart - paddingEnd
        // Before measuring, width is 0 and params are left alone. For example, 330 px with 15 px
        // padding on each side gives 300 / 3 = 100 px per year.
        if (available > 0) width = available / VISIBLE_ITEM_COUNT
    }

    override fun canScrollHorizontally(): Boolean = true

    companion object {
        /** Количество одновременно видимых лет. */
        const val VISIBLE_ITEM_COUNT = 3
    }
}
