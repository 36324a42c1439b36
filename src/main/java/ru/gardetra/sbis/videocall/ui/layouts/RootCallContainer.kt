/*
 * Arranges the call screen's panels by rewriting ConstraintLayout params in code. Landscape puts
 * the controls panel in a full-height column at the end edge, portrait puts it in a full-width row
 * at the bottom, and the other panels are anchored relative to it. applyUiOrientation is the entry
 * point: it ignores a repeat of the orientation already applied, rewrites the constraints, then
 * hands the orientation to the full-screen video view, deferring that to the next layout pass when
 * the view is visible. onFinishInflate caches the info panel and the full-screen view, and every
 * onLayout passes the info panel's measured height to the full-screen view as its top padding.
 */
package ru.gardetra.sbis.videocall.ui.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.central_panel.FullScreenVideoView
import ru.gardetra.sbis.videocall.v2.ui.views.info_panel.InfoAboutCallView

/**
 * Корневой контейнер Текущего звонка
 *
 */
class RootCallContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Thickness of the menu anchor strip, used as its width in landscape and its height in
     * portrait.
     */
    private val dividerSize = resources.getDimensionPixelSize(R.dimen.video_call_panel_divider_size)

    /**
     * Null until the first applyUiOrientation call, so that first call always applies constraints,
     * whichever orientation it receives.
     */
    private var appliedLandscape: Boolean? = null

    /**
     * Both are looked up in onFinishInflate and stay null if the inflated layout lacks those ids;
     * the forwarding and padding steps are then skipped.
     */
    private var infoView: InfoAboutCallView? = null
    private var fullScreenView: FullScreenVideoView? = null

    private val wrapContent = LayoutParams.WRAP_CONTENT
    private val matchConstraint = LayoutParams.MATCH_CONSTRAINT
    private val parentId = LayoutParams.PARENT_ID

    /**
     * The central panel, the moving area and the top-pinned info panel all end at the controls
     * panel's start, so nothing is placed under the controls column.
     */
    private fun applyLandscape() {
        constrain(
            R.id.videocall_controls_panel,
            width = wrapContent,
            height = matchConstraint,
            endToEnd = parentId,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_menu_anchor,
            width = dividerSize,
            height = matchConstraint,
            endToStart = R.id.videocall_controls_panel,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_central_member_panel,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToStart = R.id.videocall_controls_panel,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_moving_area,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToStart = R.id.videocall_controls_panel,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_info_panel,
            width = matchConstraint,
            height = wrapContent,
            startToStart = parentId,
            endToStart = R.id.videocall_controls_panel,
            topToTop = parentId
        )
        constrainInWindowMenuOverlay()
    }

    /**
     * The central panel stops above the controls row, while the moving area and the overlay cover
     * the whole parent, including the area behind the controls.
     */
    private fun applyPortrait() {
        constrain(
            R.id.videocall_controls_panel,
            width = matchConstraint,
            height = wrapContent,
            startToStart = parentId,
            endToEnd = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_menu_anchor,
            width = matchConstraint,
            height = dividerSize,
            startToStart = parentId,
            endToEnd = parentId,
            bottomToTop = R.id.videocall_controls_panel
        )
        constrain(
            R.id.videocall_central_member_panel,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToEnd = parentId,
            topToTop = parentId,
            bottomToTop = R.id.videocall_controls_panel
        )
        constrain(
            R.id.videocall_moving_area,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToEnd = parentId,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_info_panel,
            width = matchConstraint,
            height = wrapContent,
            startToStart = parentId,
            endToEnd = parentId,
            topToTop = parentId
        )
        constrainInWindowMenuOverlay()
    }

    /** Переустанавливает размеры и привязки вью; startToEnd и topToBottom всегда сбрасываются. */
    private fun constrain(
        @IdRes viewId: Int,
        width: Int,
        height: Int,
        startToStart: Int = LayoutParams.UNSET,
        endToStart: Int = LayoutParams.UNSET,
        endToEnd: Int = LayoutParams.UNSET,
        topToTop: Int = LayoutParams.UNSET,
        bottomToTop: Int = LayoutParams.UNSET,
        bottomToBottom: Int = LayoutParams.UNSET
    ) {
        // A view that is absent from the inflated layout is skipped silently.
        val view = findViewById<View?>(viewId) ?: return
        // The cast assumes the view is a direct child of this ConstraintLayout.
        val layoutParams = view.layoutParams as LayoutParams
        // All eight anchors are overwritten on each call, and any anchor not passed becomes UNSET;
        // this clears what the other orientation set. For example, portrait's bottomToTop on the
        // central panel is removed when landscape passes bottomToBottom instead.
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.startToStart = startToStart
        layoutParams.startToEnd = LayoutParams.UNSET
        layoutParams.endToStart = endToStart
        layoutParams.endToEnd = endToEnd
        layoutParams.topToTop = topToTop
        layoutParams.topToBottom = LayoutParams.UNSET
        layoutParams.bottomToTop = bottomToTop
        layoutParams.bottomToBottom = bottomToBottom
        // Reassigning the params makes the child request a new layout, so the changed anchors take
        // effect.
        view.layoutParams = layoutParams
    }

    private fun constrainInWindowMenuOverlay() {
        constrain(
            R.id.videocall_in_window_menu_overlay,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToEnd = parentId,
            topToTop = parentId,
            bottomToBottom = parentId
        )
    }

    /**
     * Returns at once when the requested orientation is already applied.
     */
    fun applyUiOrientation(isLandscape: Boolean) {
        if (appliedLandscape == isLandscape) return
        appliedLandscape = isLandscape

        if (isLandscape) applyLandscape() else applyPortrait()

        // A visible full-screen view gets the orientation only after this container's next layout,
        // once the new constraints have sized it; a hidden one is updated immediately.
        fullScreenView?.also { fsView ->
            if (fsView.visibility == VISIBLE) {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself on its first callback, so it handles this
                        // one orientation change only.
                        removeOnLayoutChangeListener(this)
                        fsView.applyUiOrientation(isLandscape)
                    }
                })
            } else {
                fsView.applyUiOrientation(isLandscape)
            }
        }
        // Ensures a layout pass follows, which also fires the pending one-shot listener.
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        infoView = findViewById(R.id.videocall_info_panel)
        fullScreenView = findViewById(R.id.videocall_full_screen_video_view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs after the children are laid out, so measuredHeight is current; for example, an
        // info panel measured at 120 px passes 120 to updateTopPadding.
        infoView?.also { fullScreenView?.updateTopPadding(it.measuredHeight) }
    }
}
