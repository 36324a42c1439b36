/*
 * Lays badges out in one horizontal row, keeping as many as the available width takes. measure()
 * binds each data item to a sample view to get its width, stores the fitting count in the layout's
 * configuration and sets the height from a badge height plus padding. bindDataInLayout() then
 * binds that many item views and fixes their params to their measured size, and onLayout() places
 * the children left to right.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import android.view.View

/** Делегат компоновки контрола со списком значков мотиваци. */
internal class BadgeListDelegate(view: BadgesListView) :
    BadgesCollectionLayoutDelegate<BadgesListView, BadgeItemView>(view) {

    /**
     * Spare view used for measuring while no item views are active; it stays here until
     * takeItemView() hands it out or releaseViews() returns it to the layout.
     */
    private var bufferedBadgeView: BadgeItemView? = null

    /** Взять один произвольный View-фрагмента для использования в расчётах размеров элементов (можно взять из пулла) */
    private fun getAnyBadgeView(): BadgeItemView {
        if (itemViews.isNotEmpty()) {
            return itemViews.elementAt(0)
        }
        val bufferedView = bufferedBadgeView
        if (bufferedView == null) {
            bufferedBadgeView = super.takeItemView()
        }
        return bufferedBadgeView!!
    }

    private fun measureBadgeHeight(): Int {
        return getAnyBadgeView().layoutParams.height
    }

    /**
     * Measures the badge unconstrained, so the width is its natural width; the measured size is
     * also written into the view's params, which measureBadgeHeight() then reads.
     */
    private fun measureBadgeWidth(vm: BadgeVM): Int {
        val badgeView = getAnyBadgeView()
        badgeView.bind(vm)
        badgeView.measure(0, 0)
        badgeView.layoutParams.width = badgeView.measuredWidth
        badgeView.layoutParams.height = badgeView.measuredHeight
        return badgeView.measuredWidth
    }

    override fun bindDataInLayout() {
        val visibleCount = layout.configuration.visibleCount
        for (index in 0 until visibleCount) {
            val itemView = getItemView(index)
            val vm = layout.manager!!.get(index)!!
            itemView.bind(vm)
            itemView.measure(0, 0)
            itemView.layoutParams.width = itemView.measuredWidth
            itemView.layoutParams.height = itemView.measuredHeight
        }
    }

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - layout.paddingLeft - layout.paddingRight
        // With no manager, or with empty data below, all item views are released and the height is
        // the layout's own fixed height if its params give a non-negative one, otherwise a badge
        // view's params height.
        val data = layout.manager ?: run {
            removeRedundantItemViews(0)
            layout.clearConfiguration()
            val layoutParams = layout.layoutParams
            val badgeHeight = measureBadgeHeight()
            val height = layoutParams?.height?.takeIf { it >= 0 } ?: badgeHeight
            layout.setMeasuredDimensions(View.MeasureSpec.getSize(widthMeasureSpec), height)
            return true
        }

        if (data.dataSize <= 0) {
            removeRedundantItemViews(0)
            layout.clearConfiguration()
            val layoutParams = layout.layoutParams
            val badgeHeight = measureBadgeHeight()
            val height = layoutParams?.height?.takeIf { it >= 0 } ?: badgeHeight
            layout.setMeasuredDimensions(View.MeasureSpec.getSize(widthMeasureSpec), height)
            return true
        }

        val dataList = data.dataList

        removeRedundantItemViews(dataList.size)
        layout.clearConfiguration()

        // offset is the running sum of badge widths. With availableWidth 100 and widths 40, 40, 40
        // the sums are 40, 80, 120; the third reaches the edge, so visibleCount is 3, the crossing
        // badge included. With widths 40, 40 the last index ends it at 80 with visibleCount 2.
        var offset = 0
        dataList.forEachIndexed { index, vm ->
            offset += measureBadgeWidth(vm = vm)
            if (offset >= availableWidth) {
                layout.setConfiguration(visibleCount = index + 1)
                layout.setMeasuredDimensions(
                    View.MeasureSpec.getSize(widthMeasureSpec),
                    measureBadgeHeight() + layout.paddingTop + layout.paddingBottom
                )
                return true
            } else if (index == dataList.lastIndex) {
                layout.setConfiguration(visibleCount = index + 1)
                layout.setMeasuredDimensions(
                    View.MeasureSpec.getSize(widthMeasureSpec),
                    measureBadgeHeight() + layout.paddingTop + layout.paddingBottom
                )
                return true
            }
        }
        return true
    }

    override fun needInvalidateConfiguration(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ): Boolean {
        // A new configuration is needed only when the offered width differs from the last measured
        // width.
        return layout.measuredWidth != View.MeasureSpec.getSize(widthMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int): Boolean {
        if (layout.manager == null) {
            layout.removeAllViewsInLayout()
        } else {
            // Children sit in a row from the left padding, each sized exactly to the params set
            // while measuring and binding.
            var dx = layout.paddingLeft
            val dy = layout.paddingTop
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                val w = child.layoutParams.width
                val h = child.layoutParams.height
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                )
                child.layout(dx, dy, dx + w, dy + h)
                dx += w
            }
        }
        return true
    }

    override fun releaseViews() {
        super.releaseViews()
        val bufferedView = bufferedBadgeView
        if (bufferedView != null) {
            bufferedBadgeView = null
            layout.releaseItemView(bufferedView)
        }
    }

    /**
     * The spare measuring view is handed out before asking the layout for another, so it becomes
     * the first item view.
     */
    override fun takeItemView(): BadgeItemView {
        val bufferedView = bufferedBadgeView
        if (bufferedView != null) {
            bufferedBadgeView = null
            return bufferedView
        }
        return super.takeItemView()
    }

}
