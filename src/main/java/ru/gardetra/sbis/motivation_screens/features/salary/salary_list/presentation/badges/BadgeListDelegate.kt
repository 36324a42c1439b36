/*
 * Lays out a BadgesListView's badges in one row and decides how many fit. Measuring sizes badges
 * one at a time on a single shared view, either the first item view or one borrowed from the pool
 * into a buffer. Binding then fills each visible position through getItemView, and onLayout places
 * the children at the sizes stored in their layout params.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

import android.view.View.MeasureSpec

/** Делегат класса [BadgesListView], отвечающий за layout-поведение. */
class BadgeListDelegate(layout: BadgesListView) :
    ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgesCollectionLayoutDelegate<BadgesListView, BadgeItemView>(layout) {

    /**
     * The view borrowed for measuring is handed out before the pool is asked, so it becomes an
     * item view instead of a second view being taken.
     */
    override fun takeItemView(): BadgeItemView =
        bufferedBadgeView?.also {
            bufferedBadgeView = null
        } ?: super.takeItemView()

    override fun releaseViews() {
        super.releaseViews()
        // The buffered view is never added as a child, so it only goes back to the pool.
        bufferedBadgeView?.also {
            bufferedBadgeView = null
            layout.releaseItemView(it)
        }
    }

    private var bufferedBadgeView: BadgeItemView? = null

    private fun getAnyBadgeView(): BadgeItemView {
        if (itemViews.isNotEmpty()) {
            return itemViews[0]
        }
        if (bufferedBadgeView == null) {
            bufferedBadgeView = super.takeItemView()
        }
        return bufferedBadgeView!!
    }

    private fun measureBadgeHeight(): Int {
        return getAnyBadgeView().layoutParams.height
    }

    private fun measureBadgeWidth(vm: BadgeVM): Int {
        return getAnyBadgeView().let {
            it.bind(vm)
            // A spec of 0 is UNSPECIFIED, so the badge takes its natural size; storing it in the
            // layout params is what measureBadgeHeight later reads.
            it.measure(0, 0)
            it.layoutParams.width = it.measuredWidth
            it.layoutParams.height = it.measuredHeight

            it.measuredWidth
        }
    }

    private fun measureCurrentBadges(
        manager: BadgesManager,
        widthMeasureSpec: Int
    ) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - layout.paddingLeft - layout.paddingRight
        removeRedundantItemViews(manager.dataSize)
        // Runs before measureBadgeHeight so the shared view's params already hold a measured
        // height.
        updateVisibleBadgesCount(manager.dataList, width)
        // The measured width is the full available width including horizontal padding, while the
        // height adds vertical padding to one badge height.
        layout.setMeasuredDimensions(MeasureSpec.getSize(widthMeasureSpec), measureBadgeHeight() + layout.paddingTop + layout.paddingBottom)
    }

    private fun measureWithoutBadges(widthMeasureSpec: Int) {
        removeRedundantItemViews(0)
        layout.visibleBadgesCount = 0
        val layoutParams = layout.layoutParams
        val badgeHeight = measureBadgeHeight()
        // A fixed height in the list's own params wins; MATCH_PARENT and WRAP_CONTENT are negative
        // and fall back to the badge height.
        layout.setMeasuredDimensions(
            MeasureSpec.getSize(widthMeasureSpec),
            layoutParams?.height?.takeIf { it >= 0 } ?: badgeHeight
        )
    }

    private fun updateVisibleBadgesCount(badges: List<BadgeVM>, maxWidth: Int) {
        var currentWidth = 0
        var index = 0
        while (index < badges.size) {
            currentWidth += measureBadgeWidth(badges[index++])
            // The badge that crosses maxWidth is still counted: with maxWidth 100 and widths 40,
            // 40, 40 the loop stops after the third with index 3.
            if (currentWidth > maxWidth) break
        }
        layout.visibleBadgesCount = index
    }

    /* Delegate body */

    override fun bindDataInLayout() {
        val visibleBadgesCount = layout.visibleBadgesCount
        // After measure, the count is at most dataSize and is 0 without a manager, which keeps the
        // !! below from failing.
        for (i in 0 until visibleBadgesCount) {
            val itemView = getItemView(i)
            val vm = layout.manager!![i]!!
            itemView.bind(vm)
            // Each position is rebound because measuring left the shared view bound to the last
            // measured badge.
            itemView.measure(0, 0)
            itemView.layoutParams.width = itemView.measuredWidth
            itemView.layoutParams.height = itemView.measuredHeight
        }
    }

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
        val manager = layout.manager
        if (manager != null && manager.dataSize > 0) {
            measureCurrentBadges(manager, widthMeasureSpec)
        } else {
            measureWithoutBadges(widthMeasureSpec)
        }
        return true
    }

    override fun needInvalidateConfiguration(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
        // Only a change in available width can change how many badges fit.
        return layout.measuredWidth != MeasureSpec.getSize(widthMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int): Boolean {
        if (layout.manager == null) {
            layout.removeAllViewsInLayout()
        } else {
            // With paddingLeft 8 and widths 30 and 40, children span 8..38 and 38..78, each
            // measured exactly at its stored size first.
            var currentRight = layout.paddingLeft
            val currentTop = layout.paddingTop
            var i = 0
            val childCount = layout.childCount
            while (i < childCount) {
                val child = layout.getChildAt(i)
                val childWidth = child.layoutParams.width
                val childHeight = child.layoutParams.height
                child.measure(
                    MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                )
                child.layout(
                    currentRight,
                    currentTop,
                    currentRight + childWidth,
                    currentTop + childHeight
                )
                currentRight += childWidth
                i++
            }
        }
        return true
    }
}
