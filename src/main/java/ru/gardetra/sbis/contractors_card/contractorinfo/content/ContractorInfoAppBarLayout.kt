/*
 * Scrolling app bar for the contractor card that uses its own inner behaviour and reacts to its
 * own collapse offset. On each offset change, the offset listener turns the offset into a fraction
 * that runs from 1 when fully expanded toward 0 when collapsed. That fraction resizes the banner
 * gradient, sets the overlay view to the same height and drives the blur controller. The same
 * listener sets isCollapsed, which the inner behaviour reads to stop handing upward scrolls to the
 * bar once it is fully collapsed.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.abs

import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.content.blur.BlurLayoutController

/**
 * Собственная реализация AppBarLayout для карточки контрагента
 */
internal class ContractorInfoAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /**
     * Handed out from getBehavior, so the bar is driven by this subclass rather than a plain
     * AppBarLayout.Behavior.
     */
    private val internalBehaviour = Behaviour(context, attrs) // свой Behaviour для переопределения AppBarLayout.Behavior
    /**
     * Written only by the offset listener and read by Behaviour; true only when the absolute
     * offset equals totalScrollRange.
     */
    private var isCollapsed = false

    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return internalBehaviour
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The lookups run here because child views exist only once inflation has finished.
        val plug = findViewById<View>(R.id.title_stub_overlay)
        val bannerView = findViewById<ContractorInfoBannerView>(R.id.banner_image)
        val layoutController = BlurLayoutController(bannerView, findViewById(R.id.blur_layout))
        addOnOffsetChangedListener(OnOffsetChangedListener { layout: AppBarLayout, offset: Int ->
            val absOffset = abs(offset)
            // The offset is 0 when expanded and negative when scrolled up, so with
            // totalScrollRange 300, an offset of -300 marks the bar as collapsed.
            isCollapsed = (absOffset - layout.totalScrollRange == 0)

            // For example, height 500, minimumHeight 200 and offset -150 give 1 - 150/300 = 0.5.
            val percent = 1 - absOffset.toFloat() / (height - minimumHeight)
            bannerView.updateGradientHeight(percent)
            // Layout params are reassigned only when the height differs, which avoids requesting a
            // layout on every offset tick.
            if (plug.layoutParams.height != bannerView.gradientHeight) {
                val plugLayoutParams = plug.layoutParams
                plugLayoutParams.height = bannerView.gradientHeight
                plug.layoutParams = plugLayoutParams
            }

            // The blur controller gets the raw offset and a fraction forced to 0 once the bar is
            // collapsed.
            layoutController.invalidate(offset, if (isCollapsed) 0f else percent)
        })
    }

    inner class Behaviour @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : AppBarLayout.Behavior(context, attrs) {

        /**
         * Kept from the last pre-scroll because onNestedScroll receives no dy of its own.
         */
        private var lastDy = 0

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout, child: AppBarLayout,
            target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
        ) {
            lastDy = dy
            // A positive dy on a collapsed bar skips super, so consumed stays untouched and the
            // content gets the whole scroll.
            if ((dy > 0) && isCollapsed) return

            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }

        override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View,
            dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
        ) {
            // Uses the direction recorded by the preceding onNestedPreScroll.
            if ((lastDy > 0) && isCollapsed) return
            super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type,
                consumed
            )
        }
    }

    companion object Experimental {
        @JvmStatic
        fun verify() {
        }
    }
}
